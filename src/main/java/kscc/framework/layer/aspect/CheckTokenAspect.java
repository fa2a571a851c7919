/*
 * Validates a request token against the token list kept in the HTTP session: it reads the
 * "kscc.token.value" request parameter and the session's "kscc.token.list", gives the list to a
 * TokenUtil and asks it whether the token is valid. A missing parameter or a failed check throws
 * an Exception, which is how failure reaches the caller.
 */
package kscc.framework.layer.aspect;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import kscc.framework.util.TokenUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class CheckTokenAspect {
	
	private static final Logger log = LoggerFactory.getLogger(CheckTokenAspect.class);
	
	public void checkToken()  throws Exception
	{
		HttpServletRequest request = ((ServletRequestAttributes)RequestContextHolder.currentRequestAttributes()).getRequest();
		TokenUtil tokenUtil = new TokenUtil();
		// getSession(true) creates a session when none exists, so a request without one still
		// reaches the token check instead of failing on a null session.
		HttpSession session = request.getSession(true);
		
    	String tokenValue = request.getParameter("kscc.token.value");
  	   	ArrayList tokenList = (ArrayList)session.getAttribute("kscc.token.list");
		 
		log.debug("TOKEN LIST SIZE : "+(tokenList == null ? 0 : tokenList.size())+"");
		
		tokenUtil.setTokenList((ArrayList)session.getAttribute("kscc.token.list"));
		log.debug("### check saved token");
		log.debug(tokenValue);
		
		// 콤마로 구분된 값 중 첫 번째 값만 토큰으로 검증한다. (토큰 파라미터가 없으면 실패)
		if (tokenValue != null && tokenUtil.isValid(tokenValue.split("[,]")[0]))
		{
			log.debug("@@@ Token Check Success");
		}
		else
		{
			log.debug("@@@ Token Check Fail");
			throw new Exception("Token Check Fail");
		}
	}
}
