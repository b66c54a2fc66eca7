import com.mathworks.dynamic_resource.instructionset.InstructionSetDynamicResourceImpl;

import java.util.Arrays;

// Prints the latest short content of each id: Example <notification service URL> <id>...
public class Example {
    public static void main(String[] args) throws Exception {
        InstructionSetDynamicResourceImpl resource = new InstructionSetDynamicResourceImpl("", args[0], "");
        System.out.println(resource.getUpdatedValues(Arrays.asList(args).subList(1, args.length)));
    }
}
