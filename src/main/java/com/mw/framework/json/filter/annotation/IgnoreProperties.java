package com.mw.framework.json.filter.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**@IgnoreProperties注解，不需要转换的pojo名称或者字段；
 * Target.TYPE 类上面的注解，不需要序列号的类。
 * Target.METHOD 方法上面的注解，不需要序列号的json key value
 */  
@Documented
@Target({ElementType.TYPE,ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreProperties {
	
	/**pojo对象中不需要转换的字段属性，
	 * 例如：{@code IgnoreProperties({@IgnoreProperty(pojo=User.class,name="username",{@IgnoreProperty(pojo=Role.class,name={"rolename","remark"})})}}
	 */
	IgnoreProperty[] value() default { @IgnoreProperty(pojo = Object.class, name = "") };
	
	/**允许被序列化的字段；例如{@code IgnoreProperties(allow={@AllowProperty(pojo=User.class,name="username","password")})}
	 */
	AllowProperty[] allow() default { @AllowProperty(pojo = Object.class, name = "")};
	
}
