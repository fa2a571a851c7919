/*
 * Maps a query id to select, insert, update or delete by the prefix and suffix of its last
 * dot-separated segment. It returns that mapper call's result, or null when no rule matches.
 */
package kscc.framework.mapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

@Mapper("commonMapper")
public class CommonMapper extends KsccMapper{
	@Override
	public Object executeQuery(String queryId, Object objParam){
		// With no dot, lastIndexOf gives -1 and the whole id is kept; for example,
		// "usr.usrMng.readMenu" becomes "readMenu".
		String queryIdWithoutPath = queryId.substring(queryId.lastIndexOf(".") + 1 ,queryId.length());
		
		// The List and Page checks must come before the plain read check, or those ids would go to
		// selectOne.
		if(queryIdWithoutPath.startsWith("read") && queryIdWithoutPath.endsWith("List")){
			return(selectList(queryId,objParam));
		}
		
		else if(queryIdWithoutPath.startsWith("read") && queryIdWithoutPath.endsWith("Page")){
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
			// Ids with any other prefix run no query.
			return null;
		}
	}
	
	@Override
	public Object executeQueryForPage(String queryId, Object objParam, int pageIndex, int pageSize){
		String queryIdWithoutPath = queryId.substring(queryId.lastIndexOf(".") + 1 ,queryId.length());
		
		// Only readXxxList ids are paged here, and readXxxPage ids return null.
		if(queryIdWithoutPath.startsWith("read") && queryIdWithoutPath.endsWith("List")){
			return(listWithPaging(queryId,objParam,pageIndex, pageSize));
		}else{
			return null;
		}
	}
    
}
