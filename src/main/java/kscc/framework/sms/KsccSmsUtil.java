package kscc.framework.sms;

import java.util.List;

import kscc.framework.mapper.KsccMapper;
import kscc.framework.sms.vo.SmsV;

/**
 * kscc.framework.sms
 * <br><b>File</b> : KsccSmsUtil.java
 * <br><b>Desc</b> :
 * <br>SMS 전송을 위해 Insert 하는
 * <br>SMS util
 * <br>
 */
public class KsccSmsUtil {

    /**
     * Needs a mapper before any send; the no-arg constructor leaves this null, so
     * setSmsCommonMapper must be called first or sendSms fails with a NullPointerException.
     */
    private KsccMapper smsCommonMapper;

    /**
     * <br><b>Method</b> : KsccSmsUtil
     * <br><b>Desc</b> : 생성자
     */
    public KsccSmsUtil() { }

    /**
     *
     * <br><b>Method</b> : KsccSmsUtil
     * <br><b>Desc</b> : 생성자
     * @param mapper KsccMapper
     */
    public KsccSmsUtil(KsccMapper mapper) {
        this.smsCommonMapper = mapper;
    }

    /**
     *
     * <br><b>Method</b> : sendSms
     * <br><b>Desc</b> : sms 전송 메소드
     * @param sms SmsV
     * @throws Exception
     */
    public void sendSms(SmsV sms) throws Exception{
        // Only inserts a row through the mapped statement; sending happens wherever that row is
        // picked up.
        smsCommonMapper.executeQuery("kscc.smsUtil.addSms", sms);
    }

    /**
     *
     * <br><b>Method</b> : sendSmsList
     * <br><b>Desc</b> : SMS 전송 대한 List 메소드
     * @param smsList List&lt;SmsV&gt;
     * @throws Exception
     */
    public void sendSmsList(List<SmsV> smsList) throws Exception {
        // Passes the whole list to a single statement, so the mapping decides how an empty list is
        // handled.
        smsCommonMapper.executeQuery("kscc.smsUtil.addSmsList", smsList);
    }

    /**
     *
     * <br><b>Method</b> : getSmsCommonMapper
     * @return KsccMapper
     */
    public KsccMapper getSmsCommonMapper() {
        return smsCommonMapper;
    }

    /**
     *
     * <br><b>Method</b> : setSmsCommonMapper
     * @param smsCommonMapper KsccMapper
     */
    public void setSmsCommonMapper(KsccMapper smsCommonMapper) {
        this.smsCommonMapper = smsCommonMapper;
    }
}
