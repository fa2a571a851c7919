/*
 * Lazily built singleton around CubeOneAPI. Construction initializes the library and picks an
 * item-name prefix from the run mode. Each encrypt, decrypt or hash method then calls the library
 * with that prefix plus a fixed item suffix, collects a five-byte result code, and turns any code
 * other than "00000" into a KCryptException. encPassword chains the SHA160 and SHA256 items, and
 * decSSN can mask its output. Instances come only from getInstance, which needs the application
 * context to already hold a runModeUtil bean.
 */
package kscc.framework.qubeone;

import com.cubeone.CubeOneAPI;

import javax.annotation.Resource;

import kscc.framework.application.context.KsccApplicationContext;
import kscc.framework.excep.KCryptException;
import kscc.framework.excep.KRuntimeException;
import kscc.framework.runmode.RunModeUtil;
import kscc.framework.util.ComStrUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CryptUtil {
    private static final Logger log = LoggerFactory.getLogger(CryptUtil.class);

	/**
	 * Stays null if construction throws, because the assignment never happens; the next
	 * getInstance call then retries initialization.
	 */
	private static CryptUtil instance = null;

	/**
	 * Stays empty unless the run mode is exactly "server-pro-mode", where it becomes "P"; item
	 * names then change, for example from "SSN" to "PSSN".
	 */
	private String prefix = "";

	@Resource(name = "runModeUtil")
	protected RunModeUtil runModeUtil;
	
	/**
	 * synchronized so that concurrent first calls cannot each build an instance and initialize the
	 * library twice.
	 */
	public static synchronized CryptUtil getInstance() {
	    if(instance == null) {
	        try {
	            instance = new CryptUtil();
	            log.info("[CryptUtil] 초기화 성공");
	        } catch (Throwable e) {
                log.error("[CryptUtil] 초기화 실패");
                e.printStackTrace();
                throw new KRuntimeException("[CryptUtil] 초기화 실패", e);
            }
	    }
	    
        return instance;
	}
	
	private CryptUtil () {
		CubeOneAPI.coinit(1,"API","SA","","","","","","","",100L);
		
		// Fetched from the application context because an object created with new here is not
		// populated by the container.
		runModeUtil = (RunModeUtil) KsccApplicationContext.getApplicationContext().getBean("runModeUtil");
		try {
			if ( runModeUtil.getRunMode().equals("server-pro-mode")) {
				prefix = "P";  // 운영계
				log.debug("[CryptUtil] 운영모드로 동작합니다. ");
			}else {
				log.debug("[CryptUtil] 개발 및 테스트 모드로 동작합니다.");
			}
		}catch(Exception e) {
			// 운영 여부를 알 수 없으면 개발 아이템으로 대신하지 않고 초기화를 실패시킨다.
			throw new KRuntimeException("[CryptUtil] Failed to Init CryptUtil", e);
		}
	}

	public String encSSN(String msg) throws KCryptException {
		String encString = "";
		// The library fills this buffer with the result code that validate reads after the call.
		byte[] resultCode = new byte[5];
		log.info("암호화 대상 문자열 길이 [" + (msg == null ? 0 : msg.length()) + "]");

		try {
			encString = CubeOneAPI.coencchar(msg, prefix+"SSN", 11 , "", "", resultCode);
			log.info("암호화 후 문자열 [" + encString + "]");
		} catch (Throwable e) {
			log.error("encSSN error");
			e.printStackTrace();
			throw new KCryptException("", "encSSN() failed");
		}

		// Runs only when the call itself did not throw; a non-"00000" code still throws even
		// though a string was returned.
		this.validate(resultCode);
		return encString;
	}

	public String decSSN(String msg) throws KCryptException {
		// A null pattern skips masking, so the full decrypted value is returned.
		return this.decSSN(msg, null);
	}

	public String decSSN(String encString, String pattern) throws KCryptException {
		String decString = "";
		byte[] resultCode = new byte[5];

		try {
			decString = CubeOneAPI.codecchar(encString, prefix+"SSN", 10 , "", "", resultCode);
			// Masking happens before the result code is checked, so a failure code still throws
			// instead of returning a masked value.
			if (! ComStrUtil.isEmpty(pattern) ) {
				decString = ComStrUtil.getMask(decString, pattern);
			}
		} catch (Throwable e) {
			log.error("decSSN error, input value : " + encString);
			e.printStackTrace();
			throw new KCryptException("", "decSSN() failed");
		}
		
		this.validate(resultCode);
		
		return decString;
	}
	
	public String encPassword(String msg)  throws KCryptException {
		// The SHA160 output becomes the SHA256 input, with both items using the same prefix; if
		// the first step fails, the second never runs.
		return this.encSHA2(this.encSHA1(msg));
	}
	
	public String encSHA1(String msg) throws KCryptException {
		String encString = "";
		byte[] resultCode = new byte[5];

		try {
			encString = CubeOneAPI.coencchar(msg, prefix+"SHA160", 11 , "", "", resultCode);
		} catch (Throwable e) {
			log.error("encSHA1 error");
			e.printStackTrace();
			throw new KCryptException("", "encSHA1() failed");
		}

		this.validate(resultCode);
		
		return encString;
	}
	
	public String encSHA2(String msg)  throws KCryptException {
		String encString = "";
		byte[] resultCode = new byte[5];

		try {
			encString = CubeOneAPI.coencchar(msg, prefix+"SHA256", 11 , "", "", resultCode);
		} catch (Throwable e) {
			log.error("encSHA2 error");
			e.printStackTrace();
			throw new KCryptException("", "encSHA2() failed");
		}

		this.validate(resultCode);
		
		return encString;
	}
	
	private void validate(byte[] resultCode) throws KCryptException {
		// Decodes the buffer with the platform charset, so a success code of five ASCII digits
		// compares equal to "00000".
		String resultString = new String(resultCode);

		if (resultString.equalsIgnoreCase("00000") == false) {
			throwCryptException(resultString);
		}
	}
	
	private void throwCryptException(String errCode) throws KCryptException{
		
		// Known codes get fixed messages, and any other code gets a generic one; every branch
		// throws, so validate never returns normally on a failure code.
		if (errCode.equalsIgnoreCase("20007")){
			throw new KCryptException(errCode, "Accessing Encrypted column is not allowd");
		} else if(errCode.equalsIgnoreCase("20008")){
			throw new KCryptException(errCode, "Item is not specified correctly");
		} else if(errCode.equalsIgnoreCase("20016")){
			throw new KCryptException(errCode, "Fatal error so should exception");
		} else if(errCode.equalsIgnoreCase("20017")){
			throw new KCryptException(errCode, "error when check Initialize");
		} else if(errCode.equalsIgnoreCase("20018")){
			throw new KCryptException(errCode, "error when check double enc");
		} else {
			throw new KCryptException(errCode, "error not justified");
			}
		}
}
