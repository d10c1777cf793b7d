package reasoner;

/**
 * A named role, the relation that a role query follows from an object to others.
 */
public class Role {

    private String name;

    /** Creates the role and enters it in kb's role map under its name. */
    public Role(String name, KnowledgeBase kb) {
        this.name = name;
        kb.getRoles().put(name, this);
    }

    public String getName() {
        return name;
    }
}
