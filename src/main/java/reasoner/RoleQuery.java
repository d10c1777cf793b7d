package reasoner;

/**
 * A query from a role and a concept under a temporal quantifier and a quantifier:
 * (TempQuantifier)(Quantifier)role.Concept.
 */
public class RoleQuery extends Query {

    private Quantifier tempQuantifier;
    private Quantifier q;
    private Role r;
    private TrapeziumConcept c;

    public RoleQuery(Quantifier tempQuantifier, Quantifier q, Role r, TrapeziumConcept c, KnowledgeBase kb) {
        super(kb);
        this.tempQuantifier = tempQuantifier;
        this.q = q;
        this.r = r;
        this.c = c;
    }

    @Override
    public String toString() {
        return "(" + tempQuantifier.getName() + ")(" + q.getName() + ")" + r.getName() + "." + c.getName();
    }
}
