/*
 * Builds the editor's main window around a single KnowledgeBase and shows its contents as text.
 * Three menu items each open a modal dialog and pass it this frame. The fourth item asks for a
 * role name and makes the Role directly. showKb rewrites the read-only text area from the
 * knowledge base's three maps. The public getters hand out that knowledge base and the two combo
 * boxes of names.
 */
package editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import reasoner.KnowledgeBase;
import reasoner.Quantifier;
import reasoner.Role;
import reasoner.TrapeziumConcept;

/**
 * The editor's main window. It holds the knowledge base that the Concept, Quantifier and Query
 * dialogs work on, lists the names of the concepts and quantifiers made, and shows the knowledge
 * base. The Editor menu opens the dialogs and makes roles.
 */
public class EditorFrame extends JFrame {

    /**
     * This frame's only knowledge base. Roles made here go straight into it, and getKb is the only
     * way to reach it from outside the frame.
     */
    private KnowledgeBase kb = new KnowledgeBase();

    /** Creates new form EditorFrame */
    public EditorFrame() {
        // Once this returns, every component and menu listener exists and the frame is packed. It
        // is not yet shown, so the caller must call setVisible.
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        jPanel1 = new JPanel();
        JLabel jLabel1 = new JLabel();
        JLabel jLabel2 = new JLabel();
        concCB = new JComboBox();
        JLabel jLabel3 = new JLabel();
        quantCB = new JComboBox();
        JLabel jLabel4 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        JMenuBar menuBar = new JMenuBar();
        JMenu jMenu1 = new JMenu();
        JMenuItem conceptItem = new JMenuItem();
        JMenuItem quantifierItem = new JMenuItem();
        JMenuItem queryItem = new JMenuItem();
        JMenuItem roleItem = new JMenuItem();

        // Closing the editor's window ends the program.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Knowledge Base Editor");

        jPanel1.setBackground(new Color(219, 229, 241));
        jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 18));
        jLabel1.setForeground(new Color(0, 153, 0));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("KNOWLEDGE BASE EDITOR");

        jLabel2.setLabelFor(concCB);
        jLabel2.setText("Concepts: ");

        jLabel3.setLabelFor(quantCB);
        jLabel3.setText("Quantifiers: ");

        jLabel4.setLabelFor(jTextArea1);
        jLabel4.setText("Knowledge Base: ");

        // Read-only for the user. showKb replaces the whole text each time it runs.
        jTextArea1.setEditable(false);
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jTextArea1.setFont(new Font("Tahoma", Font.PLAIN, 15));
        jScrollPane1.setViewportView(jTextArea1);

        jMenu1.setText("Editor");

        conceptItem.setText("Concept Editor");
        conceptItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                conceptItemActionPerformed(evt);
            }
        });
        jMenu1.add(conceptItem);

        quantifierItem.setText("Quantifier Editor");
        quantifierItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                quantifierItemActionPerformed(evt);
            }
        });
        jMenu1.add(quantifierItem);

        queryItem.setText("Query Editor");
        queryItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                queryItemActionPerformed(evt);
            }
        });
        jMenu1.add(queryItem);

        roleItem.setText("New Role...");
        roleItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                roleItemActionPerformed(evt);
            }
        });
        jMenu1.add(roleItem);

        menuBar.add(jMenu1);

        setJMenuBar(menuBar);

        // Horizontally: 39-pixel margins on both sides and the two combo boxes fixed at 135
        // pixels, with 64 pixels between the pairs. The scroll pane starts at 600 pixels wide and
        // may grow without limit.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(39, 39, 39)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel1)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(jLabel2)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(concCB, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                        .add(64, 64, 64)
                        .add(jLabel3)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(quantCB, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE))
                    .add(jLabel4)
                    .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE))
                .add(39, 39, 39))
        );
        // Vertically: 29-pixel outer margins and 27 pixels between rows. The middle row lines up
        // on its text baseline. The scroll pane starts at 300 pixels high and takes any extra
        // height.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(29, 29, 29)
                .add(jLabel1, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                .add(27, 27, 27)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(jLabel2)
                    .add(concCB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(jLabel3)
                    .add(quantCB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(27, 27, 27)
                .add(jLabel4)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
                .add(29, 29, 29))
        );
        getContentPane().add(jPanel1, BorderLayout.CENTER);

        // Sizes the window to the preferred layout, e.g. a panel 39 + 600 + 39 = 678 pixels wide
        // unless the label row needs more.
        pack();
    }

    private void conceptItemActionPerformed(ActionEvent evt) {
        // The dialog is modal, so setVisible blocks here until it closes. The frame is passed as
        // its owner and again as the last argument, which gives the dialog this frame's public
        // getters and showKb.
        new ConceptDialog(this, "Concept Editor", true, this).setVisible(true);
    }

    private void quantifierItemActionPerformed(ActionEvent evt) {
        // Same pattern as the concept editor: a modal dialog that is handed this frame.
        new QuantifierDialog(this, "Quantifier Editor", true, this).setVisible(true);
    }

    private void queryItemActionPerformed(ActionEvent evt) {
        new QueryDialog(this, "Query Editor", true, this).setVisible(true);
    }

    /**
     * Asks for a role's name and enters the role in the knowledge base. A cancelled or empty name
     * makes no role.
     */
    private void roleItemActionPerformed(ActionEvent evt) {
        // Returns null when the pane is cancelled or closed.
        String name = JOptionPane.showInputDialog(this, "Role Name: ", "Role Editor", JOptionPane.QUESTION_MESSAGE);
        // A name of only spaces is refused, but an accepted name is stored untrimmed, so " r" and
        // "r" make two roles. A name already in the map replaces that role and keeps its place in
        // the LinkedHashMap order.
        if (name != null && name.trim().length() > 0) {
            new Role(name, kb);
            showKb();
        }
    }

    /**
     * Shows the knowledge base: a line for each concept and quantifier, its meaning, and for each
     * role, its name.
     */
    public void showKb() {
        // Lists all concepts, then all quantifiers, then all role names, each group in insertion
        // order, one line each with a trailing newline. For example, concept Young, quantifier
        // Most and role hasFriend give three lines ending "hasFriend\n". An empty knowledge base
        // gives empty text.
        StringBuilder sb = new StringBuilder();
        // Precondition: the concept map holds only TrapeziumConcept values, or the cast throws
        // ClassCastException.
        Iterator it = kb.getTrapConcepts().values().iterator();
        while (it.hasNext()) {
            sb.append(((TrapeziumConcept) it.next()).getMeaning()).append('\n');
        }
        it = kb.getQuantifiers().values().iterator();
        while (it.hasNext()) {
            sb.append(((Quantifier) it.next()).getMeaning()).append('\n');
        }
        // Roles appear by their map keys, the names they were entered under.
        it = kb.getRoles().keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next()).append('\n');
        }
        jTextArea1.setText(sb.toString());
    }

    /**
     * Returns the live object, so changes made through it show only after the next showKb.
     */
    public KnowledgeBase getKb() {
        return kb;
    }

    public JComboBox getConcCB() {
        return concCB;
    }

    public JComboBox getQuantCB() {
        return quantCB;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected JComboBox concCB;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    /**
     * Protected, which also gives package access, so the tests in this package can read the
     * displayed text.
     */
    protected JTextArea jTextArea1;
    protected JComboBox quantCB;
    // End of variables declaration//GEN-END:variables
}
