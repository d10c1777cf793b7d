package reasoner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The knowledge base that the editor builds: its trapezium concepts, quantifiers and roles, each
 * kept in a map from its name to the object, in the order they were made. A new object under a
 * name already taken replaces the old one.
 */
public class KnowledgeBase {

    private Map trapConcepts = new LinkedHashMap();
    private Map quantifiers = new LinkedHashMap();
    private Map roles = new LinkedHashMap();

    public Map getTrapConcepts() {
        return trapConcepts;
    }

    public Map getQuantifiers() {
        return quantifiers;
    }

    public Map getRoles() {
        return roles;
    }
}
