/*
 * Contract that turns a list of third-party ids into a string-to-string map of updated values.
 */
package com.mathworks.dynamic_resource.instructionset;

import java.util.List;
import java.util.Map;

public interface InstructionSetDynamicResource {
    Map<String, String> getUpdatedValues(List<String> thirdPartyIds) throws Exception;
}
