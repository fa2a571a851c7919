package kscc.framework.mapper;

import egovframework.rte.psl.dataaccess.EgovAbstractMapper;

/**
 * <h2>데이터 접근 Mapper 확장 클래스</h2>
 *
 */
public class KsccMapper extends EgovAbstractMapper {
    
    /**
	 * 기본 쿼리 실행
	 * @param queryId 쿼리 아이디
	 * @param objParam Map이나 VO Object
	 * @return 결과값 오브젝트
	 * @throws Exception
	 */
	public Object executeQuery(String queryId, Object objParam) throws Exception {
	    // Base implementation runs no query; subclasses pick the statement type from the query id.
	    return new Object();
	}
	
	/**
	 * Page 쿼리 실행
	 * @param queryId 쿼리 아이디
	 * @param objParam Map이나 VO Object
	 * @param pageIndex 페이지 시작번호
	 * @param pageSize 페이지 사이즈
	 * @return 결과값 오브젝트
	 * @throws Exception
	 */
	public Object executeQueryForPage(String queryId, Object objParam, int pageIndex, int pageSize) throws Exception {
		// Base implementation returns a placeholder; subclasses perform the paged select.
		return new Object();
    }
}
