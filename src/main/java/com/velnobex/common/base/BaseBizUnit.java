package com.velnobex.common.base;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import nexcore.framework.core.data.IOnlineContext;
import nexcore.framework.core.data.IRecordSet;
import nexcore.framework.core.data.RecordSet;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * Common base of the business units: runs a MyBatis statement by its id.
 */
public class BaseBizUnit {

private static SqlSessionFactory sqlSessionFactory;

public BaseBizUnit() {
}

/**
 * Runs the statement "namespace.id" with the fields as its parameters, and returns its rows, columns
 * in the order the statement selects them.
 */
protected IRecordSet queryForRecordSet(String statementId, Map fields, IOnlineContext context) {
	SqlSession session = getSqlSessionFactory().openSession();
	try {
		List<Map<String, Object>> rows = session.selectList(statementId, fields);
		RecordSet rs = new RecordSet(statementId);
		for (Map<String, Object> row : rows) {
			rs.addRecord(row);
		}
		return rs;
	} finally {
		session.close();
	}
}

// Built once from mybatis-config.xml; a system property overrides the setting of the same name in
// jdbc.properties.
private static synchronized SqlSessionFactory getSqlSessionFactory() {
	if (sqlSessionFactory == null) {
		try (Reader reader = Resources.getResourceAsReader("mybatis-config.xml")) {
			sqlSessionFactory = new SqlSessionFactoryBuilder().build(reader, System.getProperties());
		} catch (IOException e) {
			throw new IllegalStateException("mybatis-config.xml cannot be read", e);
		}
	}
	return sqlSessionFactory;
}
}
