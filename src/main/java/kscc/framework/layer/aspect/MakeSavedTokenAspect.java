/*
 * Issues a new token for the current request. A TokenUtil generates it, and the list that
 * TokenUtil returns is stored in the session under "kscc.token.list". The first comma-separated
 * part of the token goes into the request attribute "kscc.token.value", which a later request can
 * send back as a parameter for CheckTokenAspect to verify.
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

public class MakeSavedTokenAspect {
	private static final Logger log = LoggerFactory.getLogger(MakeSavedTokenAspect.class);
	
	public void makeToken(){
    	HttpServletRequest request = ((ServletRequestAttributes)RequestContextHolder.currentRequestAttributes()).getRequest();
    	// getSession(true) creates a session when absent, so the token list always has a session
    	// to be stored in.
    	HttpSession session = request.getSession(true);
    	TokenUtil tokenUtil = new TokenUtil();
    	
    	ArrayList tokenList = null;

    	// 생성된 토큰이 없으면 List 생성하고 있으면 기존 List 획득.
    	if (session.getAttribute("kscc.token.list") == null)
    	{
    		tokenList = new ArrayList();
    	}
    	else
    	{
    		tokenList = (ArrayList)session.getAttribute("kscc.token.list");
    		if (tokenList == null || tokenList.size() == 0)
    		{
    			tokenList = new ArrayList();
    		}
    	}    	

    	// 토큰 발행
    	String token = tokenUtil.setUuid();
    	// 세션에 저장
    	session.setAttribute("kscc.token.list",tokenUtil.getTokenList());
    	// 요청변수에 저장하여 다음 요청시 세션과 비교
    	request.setAttribute("kscc.token.value",token.split("[,]")[0]);

    	log.debug("@@@ Token is Set:"+token);
    	log.debug("@@@ SavedTokenAspect Before Method Running");
	}
}
