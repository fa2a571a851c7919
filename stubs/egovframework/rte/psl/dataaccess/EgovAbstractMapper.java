/*
 * Stand-in (stubs/): MyBatis mapper base of the e-government framework, which no registry serves.
 * Hands each call on to mybatis-spring's SqlSession, over the SqlSessionFactory bean "sqlSession".
 */
package egovframework.rte.psl.dataaccess;

import java.util.List;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.support.SqlSessionDaoSupport;

public abstract class EgovAbstractMapper extends SqlSessionDaoSupport {

	@Resource(name = "sqlSession")
	@Override
	public void setSqlSessionFactory(SqlSessionFactory sqlSession) {
		super.setSqlSessionFactory(sqlSession);
	}

	public int insert(String queryId, Object parameterObject) {
		return getSqlSession().insert(queryId, parameterObject);
	}

	public int update(String queryId, Object parameterObject) {
		return getSqlSession().update(queryId, parameterObject);
	}

	public int delete(String queryId, Object parameterObject) {
		return getSqlSession().delete(queryId, parameterObject);
	}

	public <T> T selectOne(String queryId, Object parameterObject) {
		return getSqlSession().selectOne(queryId, parameterObject);
	}

	public <E> List<E> selectList(String queryId, Object parameterObject) {
		return getSqlSession().selectList(queryId, parameterObject);
	}

	/**
	 * pageIndex * pageSize 건을 건너뛰고 최대 pageSize 건을 돌려준다.
	 */
	public List<?> listWithPaging(String queryId, Object parameterObject, int pageIndex, int pageSize) {
		return getSqlSession().selectList(queryId, parameterObject, new RowBounds(pageIndex * pageSize, pageSize));
	}
}
