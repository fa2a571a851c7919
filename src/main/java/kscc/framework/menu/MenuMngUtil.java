/*
 * Loads the readMenu query result into Constants.LEFT_MENU through the commonMapper bean, as
 * KMenuMngUtil does, but its constructor declares no checked exception.
 */
package kscc.framework.menu;

import kscc.framework.application.context.KsccApplicationContext;
import kscc.framework.contants.Constants;
import kscc.framework.mapper.CommonMapper;

import org.springframework.context.ApplicationContext;

/**
 * <h2>메뉴 처리 유틸 클래스</h2>
 *
 */
public class MenuMngUtil{
	
	private CommonMapper commonMapper;
	
	public MenuMngUtil(){
	    ApplicationContext ctx = KsccApplicationContext.getApplicationContext();
        // Throws ClassCastException if that bean is not a CommonMapper.
        commonMapper = (CommonMapper)ctx.getBean("commonMapper");
        
        Constants.LEFT_MENU = (String)commonMapper.executeQuery("usr.usrMng.readMenu", "");
	}
}
