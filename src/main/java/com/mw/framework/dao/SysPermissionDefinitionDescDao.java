/*
 * Spring Data JPA repository for SysPermissionDefinitionDesc with String ids; unlike its
 * neighbours it carries no stereotype annotation.
 */
package com.mw.framework.dao;

import com.mw.framework.domain.SysPermissionDefinitionDesc;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SysPermissionDefinitionDescDao extends JpaRepository<SysPermissionDefinitionDesc, String>{

}
