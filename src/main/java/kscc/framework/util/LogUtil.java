package kscc.framework.util;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import kscc.framework.excep.KExceptionPitcher;

public class LogUtil {

    /**
     * 기본 로그 문자열 생성: [code] class-method ▶ msg
     */
    public static String toDefaultLogForm(String targetCls, String method, String errorCode, String errorMsg){
    	// Without a code the bracket prefix is dropped, giving "Cls-method ▶ msg".
    	if(NullUtil.isNone(errorCode)){
    		return targetCls +"-"+method+" \u25B6 "+errorMsg;
    	}
        // Separates the code from the class with a full-width space (U+3000).
        return "[" + errorCode + "]" + "\u3000" + targetCls + "-" + method + " \u25B6 " + errorMsg;
    }

    public static String toDefaultLogForm(String targetCls, String method, String errorMsg){
        return toDefaultLogForm(targetCls, method, "", errorMsg);
    }

    public static String getBundleMessage( String errorKey ){
        String errorMsg  = errorKey;
        try{
            // The bundle is looked up under the KExceptionPitcher class name; a missing bundle or
            // key falls back to returning the key itself.
            ResourceBundle  resource  = ResourceBundle.getBundle(KExceptionPitcher.class.getName(), Locale.getDefault());
            errorMsg  = resource.getString ( errorKey );
            String  localLang   = resource.getLocale().getLanguage();
            if( localLang.equals("ko") ) {
                // Properties text is read as ISO-8859-1, so this re-decodes the raw bytes as
                // KSC5601 Korean text, only when the resolved bundle locale is Korean.
                errorMsg  = new String( errorMsg.getBytes("8859_1"),"ksc5601");
            }
        }catch( MissingResourceException e ){

        }catch(UnsupportedEncodingException e){

        }
        return errorMsg;
    }

    /**
     *
     * Format: id<br>
     * text<br>
     * <code>
     * <p>
     * <br/>
     * @Class LogUtil.java
     * @Title format
     * @Param errorKey
     * @Return
     * 			String
     * </code>
     */
    public static String format( String errorKey ) {
        return "[" + errorKey + "]" + " " + getBundleMessage( errorKey );
    }

    /**
     *
     * Format: id<br>
     * text<br>
     * <code>
     * <p>
     * <br/>
     * @Class LogUtil.java
     * @Title format
     * @Param
     * @Return
     * 			String
     * </code>
     */
    public static String format( String errorKey, String param1 ) {
        return format( errorKey, new  String[] { param1 } );
    }

    /**
     *
     * Format: id<br>
     * text<br>
     * <p>
     * <br/>
     * @Class LogUtil.java
     * @Title format
     * @Param
     * @Return
     * 			String
     */
    public static String format( String errorKey, String param1 ,String param2 ) {
        return format( errorKey, new String[] { param1,param2 } );
    }

    /**
     *
     * Format: id<br>
     * text<br>
     * 	.
     * @Class LogUtil.java
     * @Title format
     * @Param
     * @Return
     * 			String
     */
    public static String format( String errorKey, String param1 ,String param2,String param3 ) {
        return format( errorKey, new String[] { param1,param2,param3 } );
    }

    /**
     * Format: id<br>
     * text<br>
     * <p>
     * @Class LogUtil.java
     * @Title format
     * @Param
     * @Return
     * 			String
     */
    public static String format( String errorKey, String param1 ,String param2,String param3,String param4 ) {
        return format( errorKey, new String[] { param1,param2,param3,param4 } );
    }

    /**
     *
     * Format: id<br>
     * text<br>
     * 	.
     * @Class LogUtil.java
     * @Title format
     * @Param
     * @Return
     * 			String
     */
    public static String format( String errorKey, String[] params ) {
        return "[" + errorKey + "] " +
                assignParameters( getBundleMessage( errorKey ),  params );
    }

    /**
     *
     * Format: id<br>
     * <p>
     * <br/>
     * @Class LogUtil.java
     * @Title toString
     * @Param
     * @Return
     * 			String
     */
    public static String toString( String errorKey ) {
        return getBundleMessage( errorKey );
    }

    /**
     *
     * Format: id<br>
     * <p>
     * <br/>
     * @Class LogUtil.java
     * @Title toString
     * @Param
     * @Return
     * 			String
     */
    public static String toString( String errorKey, String param1 ) {
        return toString( errorKey, new  String[] { param1 } );
    }

    /**
     *
     * Format: id<br>
     * <p>
     * <br/>
     * @Class LogUtil.java
     * @Title toString
     * @Param
     * @Return
     * 			String
     */
    public static String toString( String errorKey, String param1 ,String param2 )
    {
        return toString( errorKey, new String[] { param1,param2 } );
    }

    /**
     *
     * Format: id<br>
     * text<br>
     * <p>
     * <br/>
     * @Class LogUtil.java
     * @Title toString
     * @Param
     * @Return
     * 			String
     */
    public static String toString( String errorKey, String param1 ,String param2,String param3 )
    {
        return toString( errorKey, new String[] { param1,param2,param3 } );
    }

    /**
     *
     * Format: id<br>
     * text<br>
     * <p>
     * @Class LogUtil.java
     * @Title toString
     * @Param
     * @Return
     * 			String
     */
    public static String toString( String errorKey, String param1 ,String param2,String param3,String param4 ) {
        return toString( errorKey, new String[] { param1,param2,param3,param4 } );
    }

    /**
     *
     * Format: id<br>
     * text<br>
     * 	.
     * @Class LogUtil.java
     * @Title toString
     * @Param
     * @Return
     * 			String
     */
    public static String toString( String errorKey, String params[] ) {
        return	assignParameters( getBundleMessage( errorKey ), params );
    }

    /**
     *
     * 메시지의 '@' 를 순서대로 params 값으로 치환 ('\' 다음 문자는 '@' 로 출력)
     * @Class LogUtil.java
     * @Title assignParameters
     * @Param
     * @Return
     * 			String
     */
    public static String assignParameters( String commandStr, String params[] )
    {
        // An empty or null message gives null, not an empty string.
        if (null == commandStr || commandStr.length() == 0)
            return null;
        if (commandStr.indexOf('@') == -1)
            return commandStr;

        if (null == params || params.length == 0)
            return commandStr;
        else
        {
            char[] str = commandStr.toCharArray();
            int size = str.length;
            int index = 0;
            StringBuffer strbuf = new StringBuffer();

            for(int inx = 0; inx < size; inx++) {
                // A character right after a backslash is replaced by '@' and the backslash is
                // removed, so "\x" prints "@" whatever x was.
                if (inx > 0 && str[inx - 1] == '\\') {
                    strbuf.deleteCharAt(strbuf.length() - 1);
                    strbuf.append('@');
                } else
                    strbuf.append(str[inx] == '@' && params.length > index ? params[index++] : str[inx] + "");
            }
            return strbuf.toString();
        }
    }
}
