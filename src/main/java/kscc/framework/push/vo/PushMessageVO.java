/*
 * Holds one push or text-message request as a HashMap. Each typed getter and setter reads or
 * writes the map entry under its public KEY_ constant, so callers can mix the accessors with plain
 * get and put on the same keys. Getters cast the stored value, so a raw put of a different type
 * under a key only fails when its getter is called. A message can carry a nested list of further
 * instances of this same type under KEY_TARGET_LIST. Absent keys read as null, except in
 * getAltInDtlYn, which supplies a default.
 */
package kscc.framework.push.vo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * PUSH Message VO
 */
public class PushMessageVO extends HashMap<String, Object>{

	/**
	 * Needed because HashMap is Serializable; changing it stops previously serialized instances
	 * from being read back.
	 */
	private static final long serialVersionUID = 1876711185702443115L;

	// 알림
	public static final String KEY_URGENT               = "urgent";
	
	/**
	 * These strings are the real map keys, so they are what any code that reads the map directly
	 * or serializes it will see; renaming one changes the data that is stored and sent.
	 */
	public static final String KEY_APP_CODE             = "appCode";
	public static final String KEY_TEST_SEND_YN         = "testSendYn";
	public static final String KEY_CNO_KEY              = "cnoKey";
	public static final String KEY_TARGET_LIST          = "targetList";
	public static final String KEY_PUSH_KEY             = "pushKey";
	public static final String KEY_TEL_NO               = "telNo";
	public static final String KEY_CNFM_USID            = "cnfmUsid";
	public static final String KEY_CNFP_USID            = "cnfpUsid";

	public static final String KEY_MAX_RTY_CNT          = "maxRtyCnt";
	public static final String KEY_IMP_YN               = "impYn";
	public static final String KEY_RESERVE_DATE			= "reserveDate";
	public static final String KEY_RESERVE_HOUR			= "reserveHour";
	public static final String KEY_RESERVE_MIN			= "reserveMin";
	public static final String KEY_BOO_YN               = "booYn";
	public static final String KEY_TITLE_CN             = "titleCn";
	//메시지 코드
	public static final String KEY_MSG_CODE             = "msgCode";
	//문자메시지 본문
	public static final String KEY_MSG                  = "msg";
	//문자메시지 기타
	public static final String KEY_ETC_MSG              = "etcMsg";
	public static final String KEY_ALT_TYPE             = "altType";
	public static final String KEY_ALT_IN_DTL_YN        = "altInDtlYn";

	//아답터알람 이미지 URL
	public static final String KEY_ALT_IMG_URL             = "altImgUrl";

	public static final String KEY_DETAIL_CODE          = "detailCode";
	public static final String KEY_DETAIL_MSG           = "detailMsg";
	
	/**
	 * Seven spare string fields, each with its own key and accessor pair and no handling beyond
	 * storage.
	 */
	public static final String KEY_EXR_FLD1_NM          = "exrFld1Nm";
	public static final String KEY_EXR_FLD2_NM          = "exrFld2Nm";
	public static final String KEY_EXR_FLD3_NM          = "exrFld3Nm";
	public static final String KEY_EXR_FLD4_NM          = "exrFld4Nm";
	public static final String KEY_EXR_FLD5_NM          = "exrFld5Nm";
	public static final String KEY_EXR_FLD6_NM          = "exrFld6Nm";
	public static final String KEY_EXR_FLD7_NM          = "exrFld7Nm";

	
	/**
	 * 예약일
	 * @return
	 */
	public String getReserveDate() {
		// A missing key yields null, and a non-String value put directly under this key raises
		// ClassCastException here; every plain getter below behaves the same way.
		return (String) super.get(KEY_RESERVE_DATE);
	}
	public void setReserveDate(String reserveDate) {
		// put replaces any earlier value, and passing null stores a null entry that containsKey
		// still reports as present.
		super.put(KEY_RESERVE_DATE, reserveDate);
	}
	/**
	 * 예약 시간
	 * @return
	 */
	public String getReserveHour() {
		return (String) super.get(KEY_RESERVE_HOUR);
	}
	public void setReserveHour(String reserveHour) {
		super.put(KEY_RESERVE_HOUR, reserveHour);
	}
	/**
	 * 예약 분
	 * @return
	 */
	public String getReserveMin() {
		return (String) super.get(KEY_RESERVE_MIN);
	}
	public void setReserveMin(String reserveMin) {
		super.put(KEY_RESERVE_MIN, reserveMin);
	}
	
	/**
	 * 긴급여부(Y/N)
	 * @return
	 */
	public String getUrgent() {
		return (String) super.get(KEY_URGENT);
	}
	public void setUrgent(String urgent) {
		super.put(KEY_URGENT, urgent);
	}
	
	/**
	 * 메세지 코드
	 * @return
	 */
	public String getMsgCode() {
		return (String) super.get(KEY_MSG_CODE);
	}
	public void setMsgCode(String msgCode) {
		super.put(KEY_MSG_CODE, msgCode);
	}
	
	/**
	 * 기타 메세지
	 * @return
	 */
	public String getEtcMsg() {
		return (String) super.get(KEY_ETC_MSG);
	}
	public void setEtcMsg(String etcMsg) {
		super.put(KEY_ETC_MSG, etcMsg);
	}
	
	public String getDetailCode() {
		return (String) super.get(KEY_DETAIL_CODE);
	}
	public void setDetailCode(String detailCode) {
		super.put(KEY_DETAIL_CODE, detailCode);
	}
	
	public String getDetailMsg() {
		return (String) super.get(KEY_DETAIL_MSG);
	}
	public void setDetailMsg(String detailMsg) {
		super.put(KEY_DETAIL_MSG, detailMsg);
	}
	
	/**
	 * 대기여부
	 * @return
	 */
	public String getBooYn() {
		return (String) super.get(KEY_BOO_YN);
	}
	public void setBooYn(String booYn) {
		super.put(KEY_BOO_YN, booYn);
	}
		
	
	
	/**
	 * 어플리케이션 코드
	 * @return
	 */
	public String getAppCode() {
		return (String) super.get(KEY_APP_CODE);
	}
	public void setAppCode(String appCode) {
		super.put(KEY_APP_CODE, appCode);
	}
	
	public String getTitleCn() {
		return (String) super.get(KEY_TITLE_CN);
	}
	public void setTitleCn(String titleCn) {
		super.put(KEY_TITLE_CN, titleCn);
	}
	
	/**
	 * 테스트 발송 여부 Y/N
	 * @return
	 */
	public String getTestSendYn() {
		return (String) super.get(KEY_TEST_SEND_YN);
	}
	public void setTestSendYn(String testSendYn) {
		super.put(KEY_TEST_SEND_YN, testSendYn);
	}
	
	/**
	 * CNO 값 
	 * @return
	 */
	public String getCnoKey() {
		return (String) super.get(KEY_CNO_KEY);
	}
	public void setCnoKey(String cnoKey) {
		super.put(KEY_CNO_KEY, cnoKey);
	}
	
	/**
	 * 수신 대상 목록
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<PushMessageVO> getTargetList() {
		// The cast is unchecked, so only the list type is verified here; a list holding other
		// element types fails later, when one of its elements is used as a PushMessageVO.
		return (ArrayList<PushMessageVO>) super.get(KEY_TARGET_LIST);
	}
	public void setTargetList(ArrayList<PushMessageVO> targetList) {
		// Stores the caller's list reference itself, so later changes to that list are visible
		// through this message.
		super.put(KEY_TARGET_LIST, targetList);
	}
	
	/**
	 * pushKey
	 * @return
	 */
	public String getPushKey() {
		return (String) super.get(KEY_PUSH_KEY);
	}
	public void setPushKey(String pushKey) {
		super.put(KEY_PUSH_KEY, pushKey);
	}
	
	/**
	 * 전화번호,SMS
	 * @return
	 */
	public String getTelNo() {
		return (String) super.get(KEY_TEL_NO);
	}
	public void setTelNo(String telNo) {
		super.put(KEY_TEL_NO, telNo);
	}
	public String getCnfmUsid() {
		return (String) super.get(KEY_CNFM_USID);
	}
	public void setCnfmUsid(String cnfmUsid) {
		super.put(KEY_CNFM_USID, cnfmUsid);
	}
	public String getCnfpUsid() {
		return (String) super.get(KEY_CNFP_USID);
	}
	public void setCnfpUsid(String cnfpUsid) {
		super.put(KEY_CNFP_USID, cnfpUsid);
	}

	/**
	 * 문자 메세지
	 * @return
	 */
	public String getMsg() {
		return (String) super.get(KEY_MSG);
	}
	public void setMsg(String msg) {
		super.put(KEY_MSG, msg);
	}
	
	/**
	 * 알림 유형
	 * @return
	 */
	public String getAltType() {
		return (String) super.get(KEY_ALT_TYPE);
	}
	public void setAltType(String altType) {
		super.put(KEY_ALT_TYPE, altType);
	}
	
	public String getAltInDtlYn() {
		// This is the only getter with a default, and the default is never written back into the
		// map.
		String altInDtlYn = (String) super.get(KEY_ALT_IN_DTL_YN);
		
		// 값이 없으면 기본값 Y
		if ( altInDtlYn == null || "".equals(altInDtlYn)) {
			// An empty value counts as missing too: after setAltInDtlYn("") this returns "Y",
			// while get(KEY_ALT_IN_DTL_YN) still returns "".
			altInDtlYn = "Y";
		}
		
		return altInDtlYn;
	}
	public void setAltInDtlYn(String altInDtlYn) {
		super.put(KEY_ALT_IN_DTL_YN, altInDtlYn);
	}

	/**
	 * 최대발송재시도 카운트
	 * @return
	 */
	public String getMaxRtyCnt() {
		// The retry count is kept as a String like every other field, so a caller must parse a
		// value such as "3" itself; a non-numeric value is stored without complaint.
		return (String) super.get(KEY_MAX_RTY_CNT);
	}
	public void setMaxRtyCnt(String maxRtyCnt) {
		super.put(KEY_MAX_RTY_CNT, maxRtyCnt);
	}
	
	/**
	 * 중요 메세지 여부 Y/N
	 * @return
	 */
	public String getImpYn() {
		return (String) super.get(KEY_IMP_YN);
	}
	public void setImpYn(String impYn) {
		super.put(KEY_IMP_YN, impYn);
	}
	

	/**
	 * 예비필드1(용도미정)
	 * @return
	 */
	public String getExrFld1Nm() {
		return (String) super.get(KEY_EXR_FLD1_NM);
	}
	public void setExrFld1Nm(String exrFld1Nm) {
		super.put(KEY_EXR_FLD1_NM, exrFld1Nm);
	}
	
	/**
	 * 예비필드2(용도미정)
	 * @return
	 */
	public String getExrFld2Nm() {
		return (String) super.get(KEY_EXR_FLD2_NM);
	}
	public void setExrFld2Nm(String exrFld2Nm) {
		super.put(KEY_EXR_FLD2_NM, exrFld2Nm);
	}
	/**
	 * 예비필드3(용도미정)
	 * @return
	 */
	public String getExrFld3Nm() {
		return (String) super.get(KEY_EXR_FLD3_NM);
	}
	public void setExrFld3Nm(String exrFld3Nm) {
		super.put(KEY_EXR_FLD3_NM, exrFld3Nm);
	}
	/**
	 * 예비필드4(용도미정)
	 * @return
	 */
	public String getExrFld4Nm() {
		return (String) super.get(KEY_EXR_FLD4_NM);
	}
	public void setExrFld4Nm(String exrFld4Nm) {
		super.put(KEY_EXR_FLD4_NM, exrFld4Nm);
	}
	/**
	 * 예비필드5(용도미정)
	 * @return
	 */
	public String getExrFld5Nm() {
		return (String) super.get(KEY_EXR_FLD5_NM);
	}
	public void setExrFld5Nm(String exrFld5Nm) {
		super.put(KEY_EXR_FLD5_NM, exrFld5Nm);
	}
	/**
	 * 예비필드6(용도미정)
	 * @return
	 */
	public String getExrFld6Nm() {
		return (String) super.get(KEY_EXR_FLD6_NM);
	}
	public void setExrFld6Nm(String exrFld6Nm) {
		super.put(KEY_EXR_FLD6_NM, exrFld6Nm);
	}
	/**
	 * 예비필드7(용도미정)
	 * @return
	 */
	public String getExrFld7Nm() {
		return (String) super.get(KEY_EXR_FLD7_NM);
	}
	public void setExrFld7Nm(String exrFld7Nm) {
		super.put(KEY_EXR_FLD7_NM, exrFld7Nm);
	}
	
}
