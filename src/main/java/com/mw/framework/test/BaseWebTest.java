package com.mw.framework.test;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

/** 项目所有测试的基类，所有的测试必须遵循本类的规范制定,用来完成spring环境配置。<br/>
 * <p>在使用注解多组配置时，配置上@ContextConfiguration(value = "classpath:applicationContext.xml"),
 * 这里使用的是xml模式，有些童鞋喜欢使用java方式，那么配置路径应该时@ContextConfiguration(classes=MainConfig.class),
 * MainConfig就是spring配置文件类的class。
 */  
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations={"classpath:applicationContext.xml"})
@WebAppConfiguration
public class BaseWebTest{
}
