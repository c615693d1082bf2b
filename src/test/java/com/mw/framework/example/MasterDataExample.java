/*
 * Runs with the full context, which try-with-resources closes after the work. The fields are
 * linked both ways before the save so they are stored with the table. They are read back inside a
 * transaction because each field loads its table reference lazily.
 */
package com.mw.framework.example;

import com.mw.framework.dao.SysFieldMasterDataDao;
import com.mw.framework.dao.SysTableMasterDataDao;
import com.mw.framework.domain.SysFieldMasterData;
import com.mw.framework.domain.SysTableMasterData;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 示例：启动 applicationContext.xml，保存一个表及其两个字段，再读回打印
 */
public class MasterDataExample {

	public static void main(String[] args) {
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
			SysTableMasterData table = new SysTableMasterData("T_ORDER", "订单", "sd");
			// Each name becomes a field that points back at the table and is added to the table's
			// list.
			for (String name : new String[] { "ID", "CODE" }) {
				SysFieldMasterData field = new SysFieldMasterData();
				field.setName(name);
				field.setTableMasterData(table);
				table.getFieldes().add(field);
			}
			context.getBean(SysTableMasterDataDao.class).save(table);
			final SysFieldMasterDataDao fieldDao = context.getBean(SysFieldMasterDataDao.class);
			// Printing touches the lazy table reference, so the loop runs inside the transaction
			// template.
			new TransactionTemplate(context.getBean(PlatformTransactionManager.class)).execute(status -> {
				for (SysFieldMasterData field : fieldDao.findAll()) {
					System.out.println(field.getTableMasterData().getTableName() + "." + field.getName() + " (" + field.getId() + ")");
				}
				return null;
			});
		}
	}
}
