/*
 * Holds one Bean Validation violation as strings: the resolved message, its template, the property
 * path and the root bean class name.
 */
package kscc.framework.validation.vo;

/**
 * <h2>Bean Validation 위반 정보 VO 클래스</h2>
 *
 */
public class ValidatorV {
    private String interpolatedMessage;
    /**
     * The template before interpolation, kept next to the resolved text so both remain available.
     */
    private String messageTemplate;
    /**
     * Path of the violating property, stored as text rather than as a Path object.
     */
    private String propertyPath;
    private String rootBeanClass;

    public String getInterpolatedMessage() {
        return interpolatedMessage;
    }
    public void setInterpolatedMessage(String interpolatedMessage) {
        this.interpolatedMessage = interpolatedMessage;
    }
    public String getMessageTemplate() {
        return messageTemplate;
    }
    public void setMessageTemplate(String messageTemplate) {
        this.messageTemplate = messageTemplate;
    }
    public String getPropertyPath() {
        return propertyPath;
    }
    public void setPropertyPath(String propertyPath) {
        this.propertyPath = propertyPath;
    }
    public String getRootBeanClass() {
        return rootBeanClass;
    }
    public void setRootBeanClass(String rootBeanClass) {
        this.rootBeanClass = rootBeanClass;
    }
}
