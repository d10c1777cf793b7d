package reasoner;

/**
 * A query from two concepts and an operator, with an optional quantifier:
 * (Quantifier)Concept1.Operator.Concept2.
 */
public class TrapQuery extends Query {

    private TrapeziumConcept c1;
    private String op;
    private TrapeziumConcept c2;
    private Quantifier q;

    public TrapQuery(TrapeziumConcept c1, String op, TrapeziumConcept c2, KnowledgeBase kb) {
        super(kb);
        this.c1 = c1;
        this.op = op;
        this.c2 = c2;
    }

    /** Sets the quantifier; null leaves the query without one. */
    public void setQ(Quantifier q) {
        this.q = q;
    }

    @Override
    public String toString() {
        String s = c1.getName() + "." + op + "." + c2.getName();
        return q == null ? s : "(" + q.getName() + ")" + s;
    }
}
