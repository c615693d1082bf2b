/*
 * Spring Data JPA repository for SysPermissionDefinition entities with String ids, using only
 * inherited JpaRepository methods.
 */
package com.mw.framework.dao;

import com.mw.framework.domain.SysPermissionDefinition;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Component;

@Component
public interface SysPermissionDefinitionDao extends JpaRepository<SysPermissionDefinition, String>{

}
