/*
 * Drives the editor end to end on the Swing event thread. Each test builds an EditorFrame or calls
 * a main method, then works the menu and dialogs through the Gui helpers. It checks the knowledge
 * base, the combo boxes and the text area. Any step that opens a modal window starts with
 * clickLater or later, so the test thread stays free to find that window and answer it. tearDown
 * disposes every window so none carries into the next test.
 */
package editor;

import static editor.Gui.*;
import static org.junit.Assert.*;

import java.awt.event.WindowEvent;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

import reasoner.KnowledgeBase;
import reasoner.Quantifier;
import reasoner.Role;
import reasoner.TrapeziumConcept;

/** The editor's jobs, through EditorFrame's menu and the dialogs that it opens. */
public class EditorTest {

    @After
    public void tearDown() throws Exception {
        disposeAll();
    }

    private static EditorFrame editor() throws Exception {
        return fromEdt(EditorFrame::new);
    }

    /** Opens a dialog from the editor's menu, as a user does. */
    private static <T extends JDialog> T open(EditorFrame ef, String item, Class<T> type) throws Exception {
        // Uses clickLater rather than onEdt because the dialog is modal. A click run through
        // invokeAndWait would not return until the dialog closed.
        clickLater(button(ef.getJMenuBar(), item));
        return waitFor(type, item);
    }

    private static void set(JTextField f, String text) throws Exception {
        onEdt(() -> f.setText(text));
    }

    /** Runs the field's verifier, answers its WARNING if it shows one, and returns its verdict. */
    private static boolean verify(JTextField f, String text, String warning) throws Exception {
        set(f, text);
        // The verifier shows its warning as a modal pane, so it runs later on the event thread.
        // Its result is read only after the pane is answered.
        FutureTask<Boolean> v = later(() -> f.getInputVerifier().verify(f));
        if (warning != null) {
            // A passing value shows no pane, so a null warning skips waiting for one.
            assertEquals(warning, answer("WARNING", null));
        }
        return v.get();
    }

    @Test
    public void mainOpensTheEditorSizedFromTheScreen() throws Exception {
        Main.main(null);
        EditorFrame ef = waitFor(EditorFrame.class, null);
        // The editor opened by Main ends up the screen size less 200 by 100, not its packed size.
        assertSizedFromScreen(ef);
        assertTrue(ef.getConcCB().isShowing());
        assertTrue(ef.getQuantCB().isShowing());
    }

    @Test
    public void createdConceptEntersKbAndListAndShowsOnTheEditorAfterOk() throws Exception {
        EditorFrame ef = editor();
        ConceptDialog cd = open(ef, "Concept Editor", ConceptDialog.class);
        set(cd.jTextField1, "Young");
        // Only the name was set, so the concept takes the dialog's starting points, which the next
        // assertion pins down.
        onEdt(cd.createButton::doClick);

        TrapeziumConcept c = (TrapeziumConcept) ef.getKb().getTrapConcepts().get("Young");
        assertEquals("Young: Trapezium(96.0, 98.0, 104.0, 106.0), maxXVal = 250.0", c.getMeaning());
        assertEquals(c.getMeaning(), cd.jLabel11.getText());
        assertEquals("Young", ef.getConcCB().getSelectedItem());

        // OK closes the dialog, and the editor then shows one line for the one concept.
        onEdt(cd.okButton::doClick);
        assertFalse(cd.isShowing());
        assertEquals(c.getMeaning() + "\n", ef.jTextArea1.getText());
    }

    @Test
    public void conceptPointsOutOfOrderWarnAndMakeNothing() throws Exception {
        EditorFrame ef = editor();
        ConceptDialog cd = open(ef, "Concept Editor", ConceptDialog.class);
        set(cd.jTextField3, "100");
        // Create is clicked later because it answers with a modal warning. After that, neither the
        // map nor the combo box has gained an entry.
        clickLater(cd.createButton);
        assertEquals(" x(a) <= x(b) <= x(c) <= x(d) <= maxVal, please! ", answer("WARNING", null));
        assertTrue(ef.getKb().getTrapConcepts().isEmpty());
        assertEquals(0, ef.getConcCB().getItemCount());
    }

    @Test
    public void conceptVerifierTakesNumbersUpToMaxXVal() throws Exception {
        ConceptDialog cd = open(editor(), "Concept Editor", ConceptDialog.class);
        // Exactly maxXVal, 250 here, passes. 250.5 is above it and "abc" is not a number, and each
        // warning names its reason.
        assertTrue(verify(cd.jTextField3, "250", null));
        assertFalse(verify(cd.jTextField3, "250.5", "values <= maxVal  , please! "));
        assertFalse(verify(cd.jTextField3, "abc", " double values, please! "));
    }

    @Test
    public void conceptResetThenCancel() throws Exception {
        EditorFrame ef = editor();
        ConceptDialog cd = open(ef, "Concept Editor", ConceptDialog.class);
        // Reset sets the four points to 0.0 and maxXVal to 1.0. Cancel then closes without making
        // a concept.
        onEdt(cd.resetButton::doClick);
        for (JTextField f : new JTextField[] {cd.jTextField3, cd.jTextField4, cd.jTextField5, cd.jTextField6}) {
            assertEquals("0.0", f.getText());
        }
        assertEquals("1.0", cd.jTextField2.getText());
        onEdt(cd.cancelButton::doClick);
        assertFalse(cd.isShowing());
        assertTrue(ef.getKb().getTrapConcepts().isEmpty());
    }

    @Test
    public void relativeAndAbsoluteQuantifiersGetDifferentMeanings() throws Exception {
        EditorFrame ef = editor();
        QuantifierDialog qd = open(ef, "Quantifier Editor", QuantifierDialog.class);
        assertFalse(qd.jTextField2.isEditable());
        // Makes a quantifier named Most, although no name was typed.
        onEdt(qd.jButton2::doClick);
        String relative = qd.jLabel11.getText();
        assertEquals(((Quantifier) ef.getKb().getQuantifiers().get("Most")).getMeaning(), relative);

        // Absolute unlocks maxXVal. Creating again under the name Most replaces the relative
        // quantifier in the map, and the meaning now ends in ", absolute".
        onEdt(button(qd, "Absolute")::doClick);
        assertTrue(qd.jTextField2.isEditable());
        onEdt(qd.jButton2::doClick);
        String absolute = qd.jLabel11.getText();
        assertNotEquals(relative, absolute);
        assertEquals("Most", ef.getQuantCB().getSelectedItem());
        assertTrue(ef.getKb().getTrapConcepts().isEmpty());

        set(qd.jTextField2, "10");
        // Relative forces maxXVal back to 1.0 and locks it, overriding the 10 typed just before. A
        // point below 0.0 is then refused.
        onEdt(button(qd, "Relative")::doClick);
        assertEquals("1.0", qd.jTextField2.getText());
        assertFalse(qd.jTextField2.isEditable());
        assertFalse(verify(qd.jTextField3, "-0.1", "0.0 <= values <= maxVal  , please! "));

        // Closing through the close box also updates the editor. Only the absolute meaning shows,
        // because the second Most replaced the first.
        onEdt(() -> qd.dispatchEvent(new WindowEvent(qd, WindowEvent.WINDOW_CLOSING)));
        assertFalse(qd.isShowing());
        assertEquals(absolute + "\n", ef.jTextArea1.getText());
    }

    @Test
    public void roleMadeOnTheEditorReachesTheQueryEditor() throws Exception {
        EditorFrame ef = editor();
        clickLater(button(ef.getJMenuBar(), "New Role..."));
        // A name of one space is refused, so this pane makes no role.
        answer("Role Editor", " ");
        clickLater(button(ef.getJMenuBar(), "New Role..."));
        answer("Role Editor", "hasFriend");
        assertEquals("hasFriend\n", fromEdt(ef.jTextArea1::getText));

        QueryDialog qd = open(ef, "Query Editor", QueryDialog.class);
        // The query dialog offers the one role from the shared knowledge base.
        assertEquals(1, qd.roleComboBox.getItemCount());
        assertEquals("hasFriend", qd.roleComboBox.getItemAt(0));
    }

    @Test
    public void queryEditorBuildsBothKindsOfQuery() throws Exception {
        EditorFrame ef = editor();
        KnowledgeBase kb = ef.getKb();
        // Filled directly through the reasoner constructors, which enter each object in kb, before
        // the query dialog opens.
        new TrapeziumConcept("Young", 0, 0, 25, 35, 250, kb);
        new TrapeziumConcept("Old", 50, 65, 250, 250, 250, kb);
        new Quantifier("Most", 0.4, 0.6, 1, 1, 1, kb);
        new Quantifier("Often", 0.5, 0.8, 1, 1, 1, kb);
        new Role("hasFriend", kb);
        QueryDialog qd = open(ef, "Query Editor", QueryDialog.class);

        // The checkbox switches to the two-concept form and disables the role box. The first
        // concept stays Young and the operator stays Until.
        onEdt(() -> {
            qd.jCheckBox1.doClick();
            qd.quantComboBox1.setSelectedItem("Most");
            qd.concComboBox3.setSelectedItem("Old");
        });
        assertFalse(qd.roleComboBox.isEnabled());
        clickLater(qd.jButton2);
        // Build answers with a QUERY pane whose message is the query text; the dialog's label
        // keeps the same text.
        assertEquals("(Most)Young.Until.Old", answer("QUERY", null));
        assertEquals("(Most)Young.Until.Old", fromEdt(qd.jLabel8::getText));

        // A second click returns to the role form. Most is still the inner quantifier and
        // hasFriend is the only role, so the text is (Often)(Most)hasFriend.Old.
        onEdt(() -> {
            qd.jCheckBox1.doClick();
            qd.tquantComboBox.setSelectedItem("Often");
            qd.concComboBox2.setSelectedItem("Old");
        });
        assertTrue(qd.jCheckBox2.isSelected());
        assertFalse(qd.concComboBox1.isEnabled());
        clickLater(qd.jButton2);
        assertEquals("(Often)(Most)hasFriend.Old", answer("QUERY", null));
    }

    @Test
    public void twoConceptQueryWithNoQuantifierInKbHasNoQuantifierPart() throws Exception {
        EditorFrame ef = editor();
        new TrapeziumConcept("Young", 0, 0, 25, 35, 250, ef.getKb());
        QueryDialog qd = open(ef, "Query Editor", QueryDialog.class);
        onEdt(qd.jCheckBox1::doClick);
        clickLater(qd.jButton2);
        // With no quantifier in kb the query has none. Both concept boxes hold the only concept,
        // so there is no bracketed part.
        assertEquals("Young.Until.Young", answer("QUERY", null));
    }

    @Test
    public void eachDialogMainOpensItsDialogOnAFreshEditor() throws Exception {
        // Each dialog's main shows it on a new editor. Pressing OK closes it, so no dialog is left
        // showing.
        ConceptDialog.main(null);
        onEdt(button(waitFor(ConceptDialog.class, "Concept Editor"), "OK")::doClick);
        QuantifierDialog.main(null);
        onEdt(button(waitFor(QuantifierDialog.class, "Quantifier Editor"), "OK")::doClick);
        QueryDialog.main(null);
        onEdt(button(waitFor(QueryDialog.class, "Query Editor"), "OK")::doClick);
        assertEquals(0, countShowing(JDialog.class));
    }
}
