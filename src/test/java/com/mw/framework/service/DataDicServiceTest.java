/*
 * Runs the dictionary service end to end. It saves a parent and two children under the parent's
 * id, then updates one child, deletes the other and deletes it again. It also saves an entry that
 * the store rejects.
 */
package com.mw.framework.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mw.framework.domain.SysDataDict;
import com.mw.framework.test.BaseWebTest;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DataDicServiceTest extends BaseWebTest {

	@Autowired
	private DataDicService dataDicService;

	private SysDataDict entry(Integer pid, String key, String value) {
		SysDataDict sdd = new SysDataDict();
		sdd.setPid(pid);
		sdd.setDkey(key);
		sdd.setDvalue(value);
		// Every save through this helper must succeed, which leaves the generated id on the entry.
		assertTrue(dataDicService.save(sdd));
		return sdd;
	}

	@Test
	public void entriesAreSavedListedAndDeleted() {
		Integer color = entry(null, "color", "颜色").getId();
		SysDataDict red = entry(color, "R", "红");
		SysDataDict green = entry(color, "G", "绿");
		// Both children are listed under the parent's id.
		assertEquals(2, dataDicService.getDD(color).size());
		green.setDvalue("青");
		assertTrue(dataDicService.save(green));
		assertTrue(dataDicService.deleteById(red.getId()));
		List<SysDataDict> left = dataDicService.getDD(color);
		assertEquals(1, left.size());
		assertEquals("青", left.get(0).getDvalue());
		// A second delete of the same id gives false because the row is gone.
		assertFalse(dataDicService.deleteById(red.getId()));
	}

	@Test
	public void saveGivesFalseWhenTheStoreFails() {
		SysDataDict sdd = new SysDataDict();
		// A key of 256 'k' characters, which the test expects the store to reject, so save returns
		// false.
		sdd.setDkey(new String(new char[256]).replace('\0', 'k'));
		assertFalse(dataDicService.save(sdd));
	}
}
