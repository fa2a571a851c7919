/*
 * Issues and checks one-time tokens kept as a list in the HTTP session under "kscc.token.list". A
 * token string is a random UUID, a comma and the current time from TimeUtil.currentLongDate().
 * setUuid appends one, isValid consumes the first whose UUID part matches, and both run
 * removeExpiredToken first to prune the list. The session comes from RequestContextHolder, so
 * these methods need a request-bound thread.
 */
package kscc.framework.util;

import egovframework.rte.fdl.property.EgovPropertyService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
public class TokenUtil {

	private static final Logger log = LoggerFactory.getLogger(TokenUtil.class);

	@Resource(name = "propertiesService")
	protected EgovPropertyService propertiesService;

	ArrayList<String> tokenList = new ArrayList<String>();

	public String setUuid() {
		removeExpiredToken();
		// isTimeCheck parses the part after the comma with the pattern yyyyMMddHHmmss, so
		// currentLongDate() has to produce that form.
		String token = genUuid()+","+TimeUtil.currentLongDate();
		getTokenList().add(token);
		return token;
	}

	public String genUuid() {
		return UUID.randomUUID().toString();
	}

	public void removeUuid() {

		// Removes the first token.limit.count entries; a shorter list is emptied.
		int maxTokenSize = Integer.parseInt(propertiesService.getString("token.limit.count"));

		ArrayList sessionTokens = getTokenList();
		for (int inx = 0; inx < maxTokenSize && !sessionTokens.isEmpty(); inx++) {
			sessionTokens.remove(0);
		}
	}

	public boolean isValid(String param) {

		removeExpiredToken();
		boolean result = false;
		ArrayList sessionTokens = getTokenList();
		for (int inx = 0; inx < sessionTokens.size(); inx++) {
			String stored = (String) sessionTokens.get(inx);
			// Only the UUID before the comma is compared, and the match is removed, so each token
			// validates once.
			if (stored.split("[,]")[0].equals(param)) {
				log.debug("### Session :" + stored);
				log.debug("### param :" + param);
				result = true;
				sessionTokens.remove(inx);
				break;
			}
		}
		return result;
	}

	public ArrayList getTokenList() {
		HttpSession session = currentSession();
		Object stored = session.getAttribute("kscc.token.list");
		// A missing or non-ArrayList attribute is replaced by a new empty list; otherwise the live
		// session list is returned, so callers' changes need no re-store.
		if (stored instanceof ArrayList) {
			return (ArrayList) stored;
		}
		ArrayList sessionTokens = new ArrayList();
		session.setAttribute("kscc.token.list", sessionTokens);
		return sessionTokens;
	}

	public void setTokenList(ArrayList token) {
		currentSession().setAttribute("kscc.token.list", token);
	}

	private HttpSession currentSession() {
		ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
		// getSession(true) creates a session when none exists, and currentRequestAttributes throws
		// IllegalStateException when no request is bound.
		return attr.getRequest().getSession(true);
	}


	public void makeToken(HttpServletRequest req) {

		HttpSession session = req.getSession(true);


		ArrayList tokenList = null;
		if (session.getAttribute("kscc.token.list") == null) {
			tokenList = new ArrayList();
		} else {
			tokenList = (ArrayList) session.getAttribute("kscc.token.list");

			if (tokenList == null || tokenList.size() == 0) {
				tokenList = new ArrayList();
			}

		}


		String token = setUuid();

		session.setAttribute("kscc.token.list", getTokenList());

		// Only the UUID part goes to the request attribute, while the timestamp stays in the
		// session copy.
		req.setAttribute("kscc.token.value", token.split("[,]")[0]);

		log.debug("@@@ Token is Set:" + token);
		log.debug("@@@ SavedTokenAspect Before Method Running");

	}


	public Long isTimeCheck(String ldataTime) {

		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

		Date beginDate = null;
		Date endDate = null;
		try {
			// An unparsable timestamp is only printed, leaving beginDate null so the subtraction
			// below throws NullPointerException.
			beginDate = formatter.parse(ldataTime);
			endDate = formatter.parse(TimeUtil.currentLongDate());

		} catch (ParseException e) {
			e.printStackTrace();
		}

		long diff = endDate.getTime() - beginDate.getTime();

		// Whole minutes, for example a 90,000 ms difference gives 1.
		long diffMinutes = diff / (60 * 1000);// 분 단위 경과 시간

		return diffMinutes;

	}

	public void removeExpiredToken() {

		int maxTokenSize = 100;

		int maxTokenExpiredTime = 30;

		HttpSession session					= currentSession();
		ArrayList tokenList = getTokenList();

		// Walking from the end means remove(i) shifts only entries already checked.
		for(int i=tokenList.size()-1;i>=0;i--) {
			String token = (String)tokenList.get(i);
			log.debug("isTimeCheck:"+isTimeCheck(token.split("[,]")[1]));
			// Ages of 30 minutes or more expire; a token stamped 29 minutes 59 seconds ago gives
			// 29 and stays.
			if(token.split("[,]").length>=2 &&isTimeCheck(token.split("[,]")[1]) >=maxTokenExpiredTime) {
				tokenList.remove(i);
			}
		}

		// Caps the list at 100 entries by dropping the oldest l entries.
		int l =tokenList.size() - maxTokenSize;
		if(l > 0) {
			for (int i = 0; i < l; i++) {
				tokenList.remove(0);
			}
		}
		session.setAttribute("kscc.token.list",tokenList);
	}
}
