/*
 * Holds one SMS with receiver number, sender number and text; the framework test builds these and
 * queues them through KsccSmsUtil, which adds one TB_SMS row each.
 */
package kscc.framework.sms.vo;

/**
 * <h2>SMS 전송 VO 클래스</h2>
 *
 */
public class SmsV {
    private String rcvTelNo;    // 수신번호
    private String sndTelNo;    // 발신번호
    private String smsMsg;      // 문자 내용

    public String getRcvTelNo() {
        return rcvTelNo;
    }
    public void setRcvTelNo(String rcvTelNo) {
        this.rcvTelNo = rcvTelNo;
    }
    public String getSndTelNo() {
        return sndTelNo;
    }
    public void setSndTelNo(String sndTelNo) {
        this.sndTelNo = sndTelNo;
    }
    public String getSmsMsg() {
        return smsMsg;
    }
    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }
}
