/*
 * Stand-in name for Koin's DefinitionParameters (org.koin.core.parameter): the parameters a view
 * model is made with; it is Koin's own class.
 */
package arguments;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.parameter.DefinitionParameters;

public class ViewModelArgs extends DefinitionParameters {
    public ViewModelArgs() {
        super(new ArrayList<>());
    }

    public ViewModelArgs(List<?> values) {
        super(values);
    }
}
