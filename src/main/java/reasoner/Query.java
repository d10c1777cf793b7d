package reasoner;

/**
 * A query built from the parts of a knowledge base. Its text is its toString().
 */
public abstract class Query {

    protected KnowledgeBase kb;

    protected Query(KnowledgeBase kb) {
        this.kb = kb;
    }
}
