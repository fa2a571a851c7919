package kscc.framework.message;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Resource;

import kscc.framework.application.context.KsccApplicationContext;
import kscc.framework.message.mapper.DatabaseMessageSourceMapper;
import kscc.framework.message.vo.MessageSourceV;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ResourceLoaderAware;
import org.springframework.context.support.AbstractMessageSource;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.core.io.ResourceLoader;

/**
 * 
 * DB 데이터를 활용하여 Message Source를 지원한다.<br/>
 */
public class DatabaseMessageSource extends AbstractMessageSource implements
        ResourceLoaderAware {

    @Resource(name = "databaseMessageSourceMapper")
    @Qualifier("databaseMessageSourceMapper")
    private DatabaseMessageSourceMapper databaseMessageSourceMapper;

    private Logger log = Logger.getLogger(this.getClass());
    /**
     * ResourceLoader used for loading bundle properties files.
     * @see org.springframework.core.io.DefaultResourceLoader
     */
    private ResourceLoader resourceLoader;

    /**
     * Keyed first by language code and then by message code; reload clears it and fills it again
     * in place.
     */
    private final Map<String, Map<String, String>> properties = new HashMap<String, Map<String, String>>();

    public DatabaseMessageSource() {
        super();
        log.debug("Initialize DatabaseMessageSource ");
        log.debug("Load Messages from Database ");
        // An unknown code resolves to the caller's default message, else to the code itself.
        setUseCodeAsDefaultMessage(true);
        // Messages load during construction, so the application context must already be available
        // at that point.
        reload();
    }

    protected MessageFormat resolveCode(String code, Locale locale) {
        String msg = getText(code, locale);
        return msg == null ? null : createMessageFormat(msg, locale);
    }

    /**
     * {@inheritDoc}
     */
    protected String resolveCodeWithoutArguments(String code, Locale locale) {
        return getText(code, locale);
    }
    private String getText(String code, Locale locale) {

        // Lookup uses only the language part of the locale, so ko_KR and ko share one entry.
        Map<String, String> localized = properties.get(locale.getLanguage());

        String textForCurrentLanguage = null;
        if (localized != null) {
            textForCurrentLanguage = localized.get(code);
        }

        // On a miss, the code falls back to the parent source; if there is no parent, the
        // exception path is taken.
        if (textForCurrentLanguage == null) {
            try {
                textForCurrentLanguage = getParentMessageSource().getMessage(
                        code, null, locale);
            } catch (Exception e) {
                e.printStackTrace();
                logger.error("Cannot find message with code: " + code);
            }
        }

        // Returns null when no text is found, so AbstractMessageSource applies the default message.
        return textForCurrentLanguage;
    }
    /**
     * 지원 언어 Locale Message 로딩
     */
    public void reload() {
        properties.clear();
        properties.putAll(loadTexts());
    }
    /**
     * DB에서 지원 언어 목록과 메시지를 조회하여 언어별 Message Code-Value Map을 구성한다.
     */
    protected Map<String, Map<String, String>> loadTexts() {
        Map<String, Map<String, String>> m = new HashMap<String, Map<String, String>>();

        // Fetched from the context rather than relying on injection, because loadTexts runs from
        // the constructor before fields are injected.
        databaseMessageSourceMapper = (DatabaseMessageSourceMapper)KsccApplicationContext.getApplicationContext().getBean("databaseMessageSourceMapper");
        List<String> supportLocales = (List<String>) databaseMessageSourceMapper
                .executeQuery("framework.message.readLanguageList",
                        new Object());

        List<MessageSourceV> texts = (List<MessageSourceV>) databaseMessageSourceMapper
                .executeQuery("framework.message.readMessageList", new Object());
        
        int i = 0;
        int supportLocalesSize = supportLocales.size();
        
        /**
         * for문 내 사용할 변수 
         * v : Message Code-Value 리스트 
         * j : 데이터 조회 Loop시 사용될 변수 
         * mv : Message VO 임시 변수 
         * supportLocale : 지원언어
         */
        String supportLocale = "";
        Map<String, String> v = null;
        int j = 0;
        MessageSourceV mv = null;

        // Each supported language gets its own map, even an empty one, so that language key is
        // always present.
        for (; i < supportLocalesSize; i++) {
            supportLocale = supportLocales.get(i);
                
            v = new HashMap<String, String>();
            // Scans all messages once per language, so the cost is languages times messages, and a
            // later duplicate code replaces an earlier one.
            for (j = 0; j < texts.size(); j++) {
                mv = texts.get(j);
                // A message whose locale is not in the language list is never loaded, and a null
                // locale throws NullPointerException.
                if (mv.getLocale().equals(supportLocale)) {
                    v.put(mv.getMessageCode(), mv.getMessageValue());
                }

            }
            m.put(supportLocale, v);
        }
        return m;
    }

    /**
     * Set the ResourceLoader to use for loading bundle properties files.
     * <p>
     * The default is a DefaultResourceLoader. Will get overridden by the
     * ApplicationContext if running in a context, as it implements the
     * ResourceLoaderAware interface. Can be manually
     * overridden when running outside of an ApplicationContext.
     * @see org.springframework.core.io.DefaultResourceLoader
     * @see org.springframework.context.ResourceLoaderAware
     */
    public void setResourceLoader(ResourceLoader resourceLoader) {
        // A null loader is replaced with DefaultResourceLoader, so this field is never null after
        // the setter runs.
        this.resourceLoader = (resourceLoader != null ? resourceLoader
                : new DefaultResourceLoader());
    }
}
