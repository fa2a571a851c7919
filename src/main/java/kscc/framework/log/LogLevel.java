package kscc.framework.log;

import org.apache.log4j.Level;

/**
 * <h2>로그레벨 정의 클래스</h2>
 * log4j.jar 를 상속하여 로그레벨을 정의한다.  
 * 
 */
public class LogLevel extends Level {

    private static final long serialVersionUID = -7099945102042721264L;

    /**
     * Custom numeric level, which log4j uses to order this level against the built-in ones.
     */
    private static final int STAT_INT = 51100;

    private static final String STAT_STR = "STAT";

    /**
     * 성능 측정 또는 모니터링을 목적으로 기록되는 로그를 위한 STAT 레벨
     */
    public static final Level STAT = new LogLevel(STAT_INT, STAT_STR, 8);
    
    /**
     * LogLevel 클래스를 생성하고 super 키워드를 이용해 부모 클래스의
     * constructor 를 호출한다.
     * @param level log level
     * @param strLevel log level string
     * @param syslogEquiv syslog equivalent
     */
    protected LogLevel(int level, String strLevel, int syslogEquiv) {
        // Level has no public constructor, so a custom level can only be created through this
        // subclass.
        super(level, strLevel, syslogEquiv);
    }
}
