package kscc.framework.menu;

import kscc.framework.application.context.KsccApplicationContext;
import kscc.framework.contants.Constants;
import kscc.framework.mapper.KCommonMapper;

import org.springframework.context.ApplicationContext;

public class KMenuMngUtil{
	
	private KCommonMapper commonMapper;
	
	public KMenuMngUtil() throws Exception{
	    ApplicationContext ctx = KsccApplicationContext.getApplicationContext();
        // The bean named commonMapper must be a KCommonMapper, or this cast throws
        // ClassCastException.
        commonMapper = (KCommonMapper)ctx.getBean("commonMapper");
        
        // Loads the left menu once into a static field shared by all users; each new instance
        // reloads it.
        Constants.LEFT_MENU = (String)commonMapper.executeQuery("usr.usrMng.readMenu", "");
	}
}
