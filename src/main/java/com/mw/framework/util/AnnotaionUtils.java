/*
 * Describes the declared fields of a domain class, looked up by simple name, as a list of
 * FieldBean entries. getModel resolves the class through getClazz, then reads each field's
 * FieldMeta annotation to fill in the type and default value. Fields without the annotation are
 * listed by name only.
 */
package com.mw.framework.util;

import com.mw.framework.bean.extjs.FieldBean;
import com.mw.framework.util.annotation.FieldMeta;
import com.mw.framework.util.annotation.SortableField;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnnotaionUtils {
	public List<FieldBean> getModel(String clazzName) {
		Class<?> clazz = getClazz(clazzName);
		// getDeclaredFields includes private fields but not inherited ones.
		Field[] fields = clazz.getDeclaredFields();

		List<FieldBean> fieldList = new ArrayList<FieldBean>();
		for (Field field : fields) {
			FieldBean fieldBean = new FieldBean(field.getName());
			FieldMeta meta = field.getAnnotation(FieldMeta.class);

			if (meta != null) {
				SortableField sf = new SortableField(meta, field);
				FieldMeta sortedMeta = sf.getMeta();

				fieldBean.setType(sortedMeta.type());
				String defaultValue = sortedMeta.defaultValue();
				// A default is copied only when the type is Date and the default is not blank. NOW
				// becomes the current time at the moment getModel runs.
				if ((defaultValue != null) && (defaultValue.trim().length() > 0) && (sortedMeta.type().equals("Date"))) {
					if (defaultValue.equals("NOW"))
						fieldBean.setDefaultValue(new Date());
					else {
						fieldBean.setDefaultValue(defaultValue);
					}
				}
			}
			fieldList.add(fieldBean);
		}
		return fieldList;
	}

	public Class<?> getClazz(String clazzName) {
		try {
			// Names starting with Sys resolve under com.mw.framework.domain, e.g. SysDataDict; all
			// other names resolve under com.mw.main.domain.
			String name = clazzName.startsWith("Sys") ? "com.mw.framework.domain." + clazzName
					: "com.mw.main.domain." + clazzName;

			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// An unknown class name prints the stack trace and returns null.
		return null;
	}
}
