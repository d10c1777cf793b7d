package reasoner;

/**
 * A fuzzy concept whose membership is the trapezium (a,b,c,d): y(a) = y(d) = 0.0 and
 * y(b) = y(c) = 1.0, on x values up to maxXVal.
 */
public class TrapeziumConcept {

    private String name;
    private double a, b, c, d, maxXVal;

    /** Creates the concept and enters it in kb's concept map under its name. */
    public TrapeziumConcept(String name, double a, double b, double c, double d, double maxXVal, KnowledgeBase kb) {
        this(name, a, b, c, d, maxXVal);
        kb.getTrapConcepts().put(name, this);
    }

    /** Creates the trapezium alone, entered in no knowledge base. */
    TrapeziumConcept(String name, double a, double b, double c, double d, double maxXVal) {
        this.name = name;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.maxXVal = maxXVal;
    }

    public String getName() {
        return name;
    }

    /** One line, e.g. "Young: Trapezium(20.0, 25.0, 30.0, 35.0), maxXVal = 250.0". */
    public String getMeaning() {
        return name + ": Trapezium(" + a + ", " + b + ", " + c + ", " + d + "), maxXVal = " + maxXVal;
    }
}
