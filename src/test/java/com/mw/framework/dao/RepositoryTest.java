/*
 * Integration tests in the BaseWebTest context that save entities through the repositories and
 * read them back. They check that generated ids are 22 URL-safe Base64 characters, that a field's
 * table reference loads lazily, and that deleting a table removes its fields. They also check that
 * finders return null when no row matches, and that ValidateUtil joins constraint messages or
 * gives null.
 */
package com.mw.framework.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mw.framework.domain.SysAccessLog;
import com.mw.framework.domain.SysAuthorizedServers;
import com.mw.framework.domain.SysFieldMasterData;
import com.mw.framework.domain.SysPermission;
import com.mw.framework.domain.SysPermissionDefinition;
import com.mw.framework.domain.SysPermissionDefinitionDesc;
import com.mw.framework.domain.SysReportViews;
import com.mw.framework.domain.SysSerialNumber;
import com.mw.framework.domain.SysTableMasterData;
import com.mw.framework.test.BaseWebTest;
import com.mw.framework.util.ValidateUtil;

import javax.validation.constraints.NotNull;

import org.hibernate.Hibernate;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class RepositoryTest extends BaseWebTest {

	@Autowired
	private SysTableMasterDataDao tableDao;
	@Autowired
	private SysFieldMasterDataDao fieldDao;
	@Autowired
	private SysReportViewsDao reportViewsDao;
	@Autowired
	private SysSerialNumberDao serialNumberDao;
	@Autowired
	private SysAuthorizedServersDao authorizedServersDao;
	@Autowired
	private SysAccessLogDao accessLogDao;
	@Autowired
	private SysPermissionDao permissionDao;
	@Autowired
	private SysPermissionDefinitionDao permissionDefinitionDao;
	@Autowired
	private SysPermissionDefinitionDescDao permissionDefinitionDescDao;
	@Autowired
	private PlatformTransactionManager transactionManager;

	/**
	 * Sets both sides of the relation, because the test saves only the table and expects its
	 * fields to be stored with it.
	 */
	private static SysFieldMasterData field(SysTableMasterData table, String name) {
		SysFieldMasterData field = new SysFieldMasterData();
		field.setName(name);
		field.setTableMasterData(table);
		table.getFieldes().add(field);
		return field;
	}

	@Test
	public void tableIsSavedWithItsFieldsAndDeletedWithThem() {
		SysTableMasterData table = new SysTableMasterData("T_ORDER", "订单", "sd");
		final SysFieldMasterData id = field(table, "ID");
		field(table, "CODE");
		tableDao.save(table);
		// The objects that were passed in receive the ids. That is 22 characters, because 128 bits
		// at six bits per character rounds up to 22.
		assertTrue(table.getId().matches("[A-Za-z0-9_-]{22}"));
		assertTrue(id.getId().matches("[A-Za-z0-9_-]{22}"));
		// The proxy is read inside a transaction so that getTableName can still load it from an
		// open session.
		String tableName = new TransactionTemplate(transactionManager).execute(status -> {
			SysTableMasterData lazy = fieldDao.findOne(id.getId()).getTableMasterData();
			// The reference is still an uninitialized proxy, which shows that the mapping is lazy.
			assertFalse(Hibernate.isInitialized(lazy));
			return lazy.getTableName();
		});
		assertEquals("T_ORDER", tableName);
		tableDao.delete(table.getId());
		// Deleting the table removed its fields too, so the field lookup gives null.
		assertNull(fieldDao.findOne(id.getId()));
	}

	@Test
	public void reportViewIsFoundByIdAndVkey() {
		// A report view is found by id and vkey together; a wrong vkey alone gives null.
		reportViewsDao.save(new SysReportViews("V1", "k1", "select * from SYS_TABLE_MASTER_DATA"));
		assertEquals("select * from SYS_TABLE_MASTER_DATA", reportViewsDao.findByIdAndVkey("V1", "k1").getVsql());
		assertNull(reportViewsDao.findByIdAndVkey("V1", "k2"));
	}

	@Test
	public void serialNumberAndServerAreFoundByTheirKeys() {
		SysSerialNumber serialNumber = new SysSerialNumber();
		serialNumber.setDomain("SaleOrder");
		serialNumber.setField("code");
		serialNumberDao.save(serialNumber);
		// Finders by business keys return the saved row, or null when any key differs.
		assertEquals(serialNumber.getId(), serialNumberDao.findByDomainAndField("SaleOrder", "code").getId());
		assertNull(serialNumberDao.findByDomainAndField("SaleOrder", "name"));
		SysAuthorizedServers server = new SysAuthorizedServers();
		server.setServer("app1");
		authorizedServersDao.save(server);
		assertEquals(server.getId(), authorizedServersDao.findByServer("app1").getId());
		assertNull(authorizedServersDao.findByServer("app2"));
	}

	@Test
	public void accessLogAndPermissionsAreFoundAgain() {
		// Each of the four entities, with no fields of its own, is saved with only its generated
		// id and found again.
		assertNotNull(accessLogDao.findOne(accessLogDao.save(new SysAccessLog()).getId()));
		assertNotNull(permissionDao.findOne(permissionDao.save(new SysPermission()).getId()));
		assertNotNull(permissionDefinitionDao.findOne(permissionDefinitionDao.save(new SysPermissionDefinition()).getId()));
		assertNotNull(permissionDefinitionDescDao.findOne(permissionDefinitionDescDao.save(new SysPermissionDefinitionDesc()).getId()));
	}

	public static class Named {
		@NotNull(message = "name required")
		public String name;
	}

	@Test
	public void validateGivesTheMessagesOrNull() {
		Named named = new Named();
		// A failing constraint gives its message followed by ";<br/>"; a valid object gives null.
		assertEquals("name required;<br/>", ValidateUtil.validate(named));
		named.name = "x";
		assertNull(ValidateUtil.validate(named));
	}
}
