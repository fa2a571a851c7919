package kscc.framework.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * 
 * @description : 접근권한 체크용 Interceptor (현재는 모든 요청을 허용)
 *
 */
public class AccessAuthInterceptor extends HandlerInterceptorAdapter {

	private static final Logger log = LoggerFactory.getLogger(AccessAuthInterceptor.class);
	/**
	 * URL 접속 가능 권한 체크 (현재는 모든 요청을 허용)
	 * @param request
	 * @param response
	 * @param handler
	 * @return true
	 * @throws Exception
	 */
	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		log.debug("################## PRE HANDLE Interceptor Start #####################");

		// Returning true lets every request reach its handler; returning false would end the
		// request here.
		return true;
	}

	/**
	 * Called only after the handler completes without an exception; it only logs.
	 */
	@Override
	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler, ModelAndView modelAndView) throws Exception {


		log.debug("################## POST HANDLE Interceptor Start #####################");
	}
}
