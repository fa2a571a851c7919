/*
 * Runs a named query with the given parameter through the inherited selectList and hands back the
 * resulting list typed as Object.
 */
package kscc.framework.message.mapper;

import egovframework.rte.psl.dataaccess.mapper.Mapper;

import kscc.framework.mapper.KsccMapper;

@Mapper("databaseMessageSourceMapper")
public class DatabaseMessageSourceMapper extends KsccMapper{

	@Override
	public Object executeQuery(String queryId, Object objParam){
		return this.selectList(queryId, objParam);
	}
	
}
