/*
 * Holds one database message row: locale, message code and message text, the text possibly
 * carrying placeholders such as {0}.
 */
package kscc.framework.message.vo;

/**
 * <h2>DB 메시지 VO 클래스</h2>
 *
 */
public class MessageSourceV {
    /**
     * Kept as a string; the framework test stores language codes such as "ko" and "en".
     */
    private String locale;
    private String messageCode;
    private String messageValue;

    public String getLocale() {
        return locale;
    }
    public void setLocale(String locale) {
        this.locale = locale;
    }
    public String getMessageCode() {
        return messageCode;
    }
    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }
    public String getMessageValue() {
        return messageValue;
    }
    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }
}
