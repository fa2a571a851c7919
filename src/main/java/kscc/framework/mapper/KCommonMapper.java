/*
 * Uses the same prefix routing as CommonMapper but has no Page rule, so readXxxPage ids fall
 * through to selectOne. Its executeQuery also declares Exception.
 */
package kscc.framework.mapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("commonMapper")
public class KCommonMapper extends KsccMapper {
	
	@Override
	public Object executeQuery(String queryId, Object objParam) throws Exception	{
		// For example, "a.b.readUserList" gives "readUserList", which the first rule sends to
		// selectList.
		String queryIdWithoutPath = queryId.substring(queryId.lastIndexOf(".") + 1 ,queryId.length());
		
		if(queryIdWithoutPath.startsWith("read") && queryIdWithoutPath.endsWith("List")){
			return(selectList(queryId,objParam));
		}
		
		else if(queryIdWithoutPath.startsWith("read")){
			return(selectOne(queryId,objParam));
		}
		
		else if(queryIdWithoutPath.startsWith("add")){
			return(insert(queryId, objParam));
		}
		
		else if(queryIdWithoutPath.startsWith("update")){
			return(update(queryId, objParam));
		}
		
		else if(queryIdWithoutPath.startsWith("delete")){
			return(delete(queryId, objParam));
		}
		
		else{
			// Unknown prefixes run nothing and return null.
			return null;
		}
	}
	
	@Override
	public Object executeQueryForPage(String queryId, Object objParam, int pageIndex, int pageSize){
		String queryIdWithoutPath = queryId.substring(queryId.lastIndexOf(".") + 1 ,queryId.length());
		
		// Paging is limited to readXxxList ids; every other id returns null.
		if(queryIdWithoutPath.startsWith("read") && queryIdWithoutPath.endsWith("List")){
			return(listWithPaging(queryId,objParam,pageIndex, pageSize));
		}else{
			return null;
		}
	}
}
