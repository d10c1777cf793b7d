package reasoner;

/**
 * A fuzzy quantifier given as a trapezium (a,b,c,d) up to maxXVal. A relative quantifier speaks of
 * proportions, an absolute one of counts. It is kept in the knowledge base's quantifier map, not
 * among the concepts.
 */
public class Quantifier {

    private TrapeziumConcept trapezium;
    private boolean relative;

    /** Creates the quantifier and enters it in kb's quantifier map under its name. */
    public Quantifier(String name, double a, double b, double c, double d, double maxXVal, KnowledgeBase kb) {
        trapezium = new TrapeziumConcept(name, a, b, c, d, maxXVal);
        kb.getQuantifiers().put(name, this);
    }

    public void setRelative(boolean relative) {
        this.relative = relative;
    }

    public String getName() {
        return trapezium.getName();
    }

    /** One line, e.g. "Most: Trapezium(0.4, 0.6, 1.0, 1.0), maxXVal = 1.0, relative". */
    public String getMeaning() {
        return trapezium.getMeaning() + (relative ? ", relative" : ", absolute");
    }
}
