/*
 * Reads the run mode value stored under system.run.mode from the injected property service and
 * passes any lookup exception to the caller.
 */
package kscc.framework.runmode;

import egovframework.rte.fdl.property.EgovPropertyService;

import javax.annotation.Resource;

public class RunModeUtil {

    @Resource(name = "propertiesService")
    protected EgovPropertyService propertiesService;

    public String getRunMode() throws Exception{
        return propertiesService.getString("system.run.mode");
    }
}
