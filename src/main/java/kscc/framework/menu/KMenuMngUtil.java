/*
 * The constructor loads the left menu by running the usr.usrMng.readMenu query through the
 * commonMapper bean and storing the result in the shared Constants.LEFT_MENU.
 */
package kscc.framework.menu;

import kscc.framework.application.context.KsccApplicationContext;
import kscc.framework.contants.Constants;
import kscc.framework.mapper.CommonMapper;

import org.springframework.context.ApplicationContext;

public class KMenuMngUtil{
	
	private CommonMapper commonMapper;
	
	public KMenuMngUtil() throws Exception{
	    ApplicationContext ctx = KsccApplicationContext.getApplicationContext();
        // The bean named commonMapper is the CommonMapper that component scanning registers.
        commonMapper = (CommonMapper)ctx.getBean("commonMapper");
        
        // readMenu has no List or Page suffix, so it runs as selectOne, and its single result must
        // be a String or the cast fails.
        Constants.LEFT_MENU = (String)commonMapper.executeQuery("usr.usrMng.readMenu", "");
	}
}
