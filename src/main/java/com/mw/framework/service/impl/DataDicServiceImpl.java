/*
 * Service over the dictionary repository that saves entries, deletes them by id and lists the
 * entries under a parent id. Save and delete report their outcome as a boolean.
 */
package com.mw.framework.service.impl;

import com.mw.framework.dao.SysDataDictDao;
import com.mw.framework.domain.SysDataDict;
import com.mw.framework.service.DataDicService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据字典服务
 */
@Service
public class DataDicServiceImpl implements DataDicService {

	@Resource
	private SysDataDictDao sysDataDictDao;

	/**
	 * Flushes at once, so a failed store gives false here rather than at commit.
	 */
	@Override
	public boolean save(SysDataDict sdd) {
		try {
			sysDataDictDao.saveAndFlush(sdd);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	@Override
	@Transactional
	public boolean deleteById(Integer id) {
		// Existence is checked first, so a missing id gives false. Both calls run in one
		// transaction.
		if (!sysDataDictDao.exists(id)) {
			return false;
		}
		sysDataDictDao.delete(id);
		return true;
	}

	@Override
	public List<SysDataDict> getDD(Integer id) {
		// The argument is a parent id, so this returns the children of one dictionary.
		return sysDataDictDao.findByPid(id);
	}
}
