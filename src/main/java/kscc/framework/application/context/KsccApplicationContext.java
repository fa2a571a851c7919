package kscc.framework.application.context;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 빈으로 등록되면 Spring 이 넘겨주는 ApplicationContext 를 static 으로 보관하여,
 * 빈이 아닌 객체에서도 getApplicationContext() 로 빈을 조회할 수 있게 한다.
 */
public class KsccApplicationContext implements ApplicationContextAware {

	/**
	 * Static, so the last context passed to setApplicationContext is the one every caller sees.
	 */
	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext ctx) throws BeansException {
		applicationContext = ctx;
	}

	/**
	 * Returns null until Spring has created the bean.
	 */
	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}
}
