/*
 * Writes Ehcache statistics to the debug log, either for every cache of each CacheManager in
 * CacheManager.ALL_CACHE_MANAGERS or for one named cache of a given manager. Each cache is
 * reported as hit, put and miss counts plus its key list, framed by dashed lines.
 */
package kscc.framework.service.cache;

import java.util.List;

import javax.annotation.Resource;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * kscc.framework.service.cache
 * <br><b>File</b> : CacheUtil.java
 * <br><b>Desc</b> : EHCache 상태를 디버그 로그로 출력
 */
public class CacheUtil {
    private static final Logger log = LoggerFactory.getLogger(CacheUtil.class);

    @Resource(name = "cacheManager")
    CacheManager cacheManager;


    public static void checkCaches() throws Exception {
        // This static list holds the managers Ehcache has created, not only an injected one; an
        // empty list logs only a size of 0 and the frame lines.
        List<CacheManager> tempManagers = CacheManager.ALL_CACHE_MANAGERS;

        log.debug("-----------------------------------------------------------------------------");
        log.debug("| 1. Ehcache Size : " + tempManagers.size());

        for(CacheManager tempCM : tempManagers){
            String[] cacheNames = tempCM.getCacheNames();
            // Index i restarts at 0 for each manager, so labels such as 2-[0] can repeat.
            for(int i = 0; i < cacheNames.length; i++){
                log.debug("| ");
                String cacheName = cacheNames[i];
                log.debug("| 2-["+i+"]"+" Ehcache Name : " + cacheName);
                log.debug("|   - cacheHitCount  :  " + tempCM.getEhcache(cacheName).getStatistics().cacheHitCount());
                log.debug("|   - cachePutCount  :  " + tempCM.getEhcache(cacheName).getStatistics().cachePutCount() );
                log.debug("|   - cacheMissCount :  " + tempCM.getEhcache(cacheName).getStatistics().cacheMissCount() );
                // getKeys lists every key, so this line grows with the cache.
                log.debug("|   - keys           :  " + tempCM.getEhcache(cacheName).getKeys().toString() );
            }
        }
        log.debug("-----------------------------------------------------------------------------");
    }

    public static void checkCache(CacheManager cacheManager, String cacheKey) throws Exception {

        // Ehcache returns null for an unknown name, and the statistics call below then throws
        // NullPointerException.
        Cache cache = cacheManager.getCache(cacheKey);
        log.debug("-----------------------------------------------------------------------------");

        log.debug("|   Ehcache Name : " + cacheKey);
        log.debug("|   - cacheHitCount  :  " + cache.getStatistics().cacheHitCount());
        log.debug("|   - cachePutCount  :  " + cache.getStatistics().cachePutCount() );
        log.debug("|   - cacheMissCount :  " + cache.getStatistics().cacheMissCount() );
        log.debug("|   - keys           :  " + cache.getKeys().toString() );

        log.debug("-----------------------------------------------------------------------------");
    }
}
