package kscc.framework.service.cache;

/**
 * kscc.framework.service.cache
 * <br><b>File</b> : CacheServiceIF.java
 * <br><b>Desc</b> : EHCache 객체 사용을 위한 인터페이스
 */
public interface CacheServiceIF {

    /**
     *
     * @param target : 처리하고자 하는 메소드
     * @param methodName : 메소드 명
     * @param cacheName : 캐시 명
     * @param cacheBlockTime : 캐시 Lock 시간(read lock이 풀리기 전까지 다른 트랜잭션 Lock)
     * @param params : 파라미터
     * @return : VO(또는 Object)로 반환되는 객체들
     * @throws Exception
     *
     */
    public Object getCache(Object target, String methodName, String cacheName, long cacheBlockTime, Object...params) throws Exception;

    /**
     *
     * @param methodName : 메소드 명
     * @param params : 파라미터
     * @return : VO(또는 Object)로 반환되는 객체들
     * @throws Exception
     *
     */
    public Object getCache(String methodName, Object...params) throws Exception;

    /**
     *
     * @return : CacheSize
     * @throws Exception
     *
     */
    public long getCacheSize() throws Exception;
}
