/*
 * Spring Data JPA repository for SysPermission entities with String ids, using only inherited
 * JpaRepository methods.
 */
package com.mw.framework.dao;

import com.mw.framework.domain.SysPermission;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Component;

@Component
public interface SysPermissionDao extends JpaRepository<SysPermission, String>{

}
