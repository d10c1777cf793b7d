/*
 * Shows a modal Swing dialog that builds a query object from entries already held in the editor's
 * knowledge base. The constructor takes the knowledge base from the EditorFrame, then
 * initComponents fills each combo box with the keys of one knowledge-base map, attaches listeners
 * and lays everything out with GroupLayout. Two check boxes work as a mode switch: after any click
 * exactly one of them is selected, and setComponent enables the controls of that mode and disables
 * the others. Create Query reads the selections of the active mode, looks each key up in its map,
 * builds a TrapQuery or a RoleQuery and shows its text. OK, CLOSE and the window's close button
 * all hide the dialog, call ef.showKb() and dispose it.
 */
package editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import reasoner.KnowledgeBase;
import reasoner.Quantifier;
import reasoner.Query;
import reasoner.Role;
import reasoner.RoleQuery;
import reasoner.TrapQuery;
import reasoner.TrapeziumConcept;

/**
 * Each combo box is paired with a label that its action listener updates to the selected text, so
 * the chosen parts stay visible beside the query line.
 */
public class QueryDialog extends JDialog {

    /**
     * Editor that owns the knowledge base; it supplies kb at construction and has showKb() called
     * on it whenever the dialog closes.
     */
    private EditorFrame  ef;
    /**
     * Offers a fixed list of five operator names, and the selected name is passed as a string to
     * the TrapQuery constructor.
     */
    protected JComboBox OpComboBox;
    protected JButton closeBtn;
    protected JComboBox concComboBox1;
    protected JComboBox concComboBox2;
    protected JComboBox concComboBox3;
    protected JButton jButton1;
    protected JButton jButton2;
    protected JCheckBox jCheckBox1;
    protected JCheckBox jCheckBox2;

    protected JLabel jLabel1;
    protected JLabel jLabel10;
    protected JLabel jLabel11;
    protected JLabel jLabel12;
    protected JLabel jLabel13;
    protected JLabel jLabel14;
    protected JLabel jLabel15;
    protected JLabel jLabel16;
    protected JLabel jLabel17;
    protected JLabel jLabel18;
    protected JLabel jLabel19;
    protected JLabel jLabel2;
    protected JLabel jLabel3;
    protected JLabel jLabel4;
    protected JLabel jLabel5;
    protected JLabel jLabel6;
    protected JLabel jLabel7;
    protected JLabel jLabel8;
    protected JLabel jLabel9;
    private JPanel jPanel1;
    protected JComboBox quantComboBox;
    protected JComboBox quantComboBox1;
    protected JComboBox roleComboBox;
    protected JLabel tqLabel;
    protected JComboBox tquantComboBox;
    protected JLabel tquantLabel;

    /**
     * Source of every combo box entry and of the objects that Create Query looks up by those
     * entries.
     */
    protected KnowledgeBase kb;
    /**
     * Holds the query built by the most recent Create Query click; it stays null until the first
     * click.
     */
    protected Query qry ;
    /**
     * Scratch set reused for each knowledge-base map while the combo boxes are filled; it is not
     * read after initComponents.
     */
    private Set keys;

    /** Creates a new query dialog for the knowledge base of the given editor. */
    public QueryDialog(JFrame parent, String title, boolean modal, EditorFrame ef){
         // kb has to be assigned before initComponents runs, because that method reads the
         // knowledge-base maps to fill the combo boxes.
         super(parent,title,modal);
         this.ef = ef;
         kb = ef.getKb();
         initComponents();

    }

    /** Builds and lays out the components of the form. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initComponents(){

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jButton1 = new JButton();
        jLabel3 = new JLabel();
        jButton2 = new JButton();
        closeBtn = new JButton();
        jLabel4 = new JLabel();
        jLabel12 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jCheckBox2 = new JCheckBox();
        jLabel5 = new JLabel();
        concComboBox1 = new JComboBox();
        jLabel2 = new JLabel();
        quantComboBox = new JComboBox();
        jLabel6 = new JLabel();
        roleComboBox = new JComboBox();
        jLabel7 = new JLabel();
        concComboBox2 = new JComboBox();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        jLabel11 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        concComboBox3 = new JComboBox();
        jLabel15 = new JLabel();
        jLabel16 = new JLabel();
        OpComboBox = new JComboBox();
        jLabel17 = new JLabel();
        quantComboBox1 = new JComboBox();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        tquantLabel = new JLabel();
        tquantComboBox = new JComboBox();
        tqLabel = new JLabel();

        // Sends the title-bar close button through the same hide, showKb and dispose steps as the
        // buttons, so the editor view is refreshed on every exit path.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jPanel1.setBackground(new Color(219, 229, 241));



        jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 18));
        jLabel1.setForeground(new Color(0, 153, 0));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("QUERY EDITOR");
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);

        // OK only closes the dialog; a query is built only by Create Query.
        jButton1.setText("OK");
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jLabel3.setFont(new Font("Tahoma", Font.PLAIN, 18));
        jLabel3.setForeground(new Color(255, 51, 51));
        jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel3.setText("QUERY as a new Concept, from already existing components:             ");

        jButton2.setText("Create Query");
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                createButtonActionPerformed(evt);
            }
        });

        closeBtn.setText("CLOSE");
        closeBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                closeBtnActionPerformed(evt);
            }
        });

        jLabel4.setFont(new Font("Tahoma", Font.PLAIN, 18));
        jLabel4.setForeground(new Color(255, 51, 51));
        jLabel4.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel4.setText("from a role and a Concept, like: (Quantifier)role.Concept");

        jLabel12.setFont(new Font("Tahoma", Font.PLAIN, 18));
        jLabel12.setForeground(new Color(255, 51, 51));
        jLabel12.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel12.setText("from two Concept, like (Quantifier)Concept1.Operator.Concept2");

        jCheckBox1.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckBox1.setMargin(new Insets(0, 0, 0, 0));
        jCheckBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });

        // Starts in role-query mode with box 2 checked. Calling setSelected does not fire an
        // ActionEvent, so neither check-box handler runs here and the two handlers cannot set off
        // each other.
        jCheckBox2.setSelected(true);
        jCheckBox2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        jCheckBox2.setMargin(new Insets(0, 0, 0, 0));
        jCheckBox1.setSelected(false);
        // Disables the two-concept controls from the start; enabled state is kept when the combo
        // models are filled later.
        setComponent(true);

        jCheckBox2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });

        jLabel5.setText("Concept:");

        concComboBox1.setModel(new DefaultComboBoxModel(new String[] {
			"...       "
		}));

        keys = kb.getTrapConcepts().keySet();
        if (!keys.isEmpty()){
            Iterator it = keys.iterator();
            concComboBox1.removeAllItems();
            while (it.hasNext()) {
                String s = (String) it.next();
                concComboBox1.addItem(s);
            }
        }

        // The listener is attached only after filling, so removeAllItems and addItem above do not
        // trigger label updates.
        concComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                concComboBox1ActionPerformed(evt);
            }
        });



        jLabel2.setText("Quantifier: ");

        quantComboBox.setModel(new DefaultComboBoxModel(new String[] {
			"...       "
		}));

        keys = kb.getQuantifiers().keySet();
        if (!keys.isEmpty()) {
            Iterator it = keys.iterator();
            quantComboBox.removeAllItems();
            while (it.hasNext()) {
                String s = (String) it.next();
                quantComboBox.addItem(s);
            }
        }

        quantComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                quantComboBoxActionPerformed(evt);
            }
        });





        jLabel6.setText("Role: ");

        roleComboBox.setModel(new DefaultComboBoxModel(new String[] {
			"...       "
		}));

	    keys = kb.getRoles().keySet();
        if (!keys.isEmpty()) {
            Iterator it = keys.iterator();
            roleComboBox.removeAllItems();
            while (it.hasNext()) {
                String s = (String) it.next();
                roleComboBox.addItem(s);
            }
        }

        roleComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                roleComboBoxActionPerformed(evt);
            }
        });



        jLabel7.setText("Concept: ");

        concComboBox2.setModel(new DefaultComboBoxModel(new String[] {
			"...       "
		}));



        keys = kb.getTrapConcepts().keySet();
        if (!keys.isEmpty()) {
            Iterator it = keys.iterator();
            concComboBox2.removeAllItems();
            while (it.hasNext()) {
                String s = (String) it.next();
                concComboBox2.addItem(s);
            }
        }

        concComboBox2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                concComboBox2ActionPerformed(evt);
            }
        });


        jLabel8.setText("Query:  ....................................");

        jLabel9.setText("jLabel9");
        // Copies the initial selection into the label. getSelectedItem is non-null here because
        // the box holds at least the placeholder or one key.
        jLabel9.setText(quantComboBox.getSelectedItem().toString());

        jLabel10.setText("jLabel10");
        jLabel10.setText(roleComboBox.getSelectedItem().toString());

        jLabel11.setText("jLabel11");
        jLabel11.setText(concComboBox2.getSelectedItem().toString());

        jLabel13.setText("jLabel13");
        jLabel13.setText(concComboBox1.getSelectedItem().toString());

        jLabel14.setText("Concept:");

        concComboBox3.setModel(new DefaultComboBoxModel(new String[] {
			"...       "
		}));


        keys = kb.getTrapConcepts().keySet();
        if (!keys.isEmpty()) {
            Iterator it = keys.iterator();
            concComboBox3.removeAllItems();
            while (it.hasNext()) {
                String s = (String) it.next();
                concComboBox3.addItem(s);
            }
        }

        concComboBox3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                concComboBox3ActionPerformed(evt);
            }
        });


        jLabel15.setText("jLabel15");
        jLabel15.setText(concComboBox3.getSelectedItem().toString());

        jLabel16.setText("Operator: ");

        // Unlike the other boxes this one is not filled from the knowledge base, so the operator
        // list is not limited by what kb contains.
        OpComboBox.setModel(new DefaultComboBoxModel(new String[] {
			"Until", "Since", "Union", "Intersection", "SubsumedNext"
		}));
        OpComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                OpComboBoxActionPerformed(evt);
                // jComboBox1ActionPerformed has an empty body, so updating jLabel17 is the only
                // effect of a selection.
                jComboBox1ActionPerformed(evt);
            }
        });

        jLabel17.setText("jLabel17");
        jLabel17.setText(OpComboBox.getSelectedItem().toString());



        quantComboBox1.setModel(new DefaultComboBoxModel(new String[] {
			"...       "
		}));

        // The same quantifier keys fill this box, the role-query quantifier box and the temporal
        // quantifier box, but each box keeps its own selection.
        keys = kb.getQuantifiers().keySet();
        if (!keys.isEmpty()) {
            Iterator it = keys.iterator();
            quantComboBox1.removeAllItems();
            while (it.hasNext()) {
                String s = (String) it.next();
                quantComboBox1.addItem(s);
            }
        }

        quantComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                quantComboBox1ActionPerformed(evt);
            }
        });


        jLabel18.setText("Quantifier: ");

        jLabel19.setText("jLabel19");
        jLabel19.setText(quantComboBox1.getSelectedItem().toString());

        tquantLabel.setText("TempQuantifier: ");

        tquantComboBox.setModel(new DefaultComboBoxModel(new String[] {
			"...       "
		}));

        keys = kb.getQuantifiers().keySet();
        if (!keys.isEmpty()) {
            Iterator it = keys.iterator();
            tquantComboBox.removeAllItems();
            while (it.hasNext()) {
                String s = (String) it.next();
                tquantComboBox.addItem(s);
            }
        }

        tquantComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                tquantComboBoxActionPerformed(evt);
            }
        });


        tqLabel.setText("tqlabel");
        // The temporal quantifier label starts with the box's first entry, just like the other
        // mirror labels.
        tqLabel.setText(tquantComboBox.getSelectedItem().toString());

        // The horizontal group places controls in columns using fixed gaps; add(n, n, n) sets a
        // gap of exactly n pixels. GroupLayout needs every component in both the horizontal and
        // the vertical group, so a new control has to be added to both or layout fails.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
        		jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        		.add(jPanel1Layout.createSequentialGroup()
        				.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        						.add(jPanel1Layout.createSequentialGroup()
        								.add(238, 238, 238)
        								.add(jLabel1))
        						.add(jPanel1Layout.createSequentialGroup()
        								.add(504, 504, 504)
        								.add(closeBtn))
        						.add(jPanel1Layout.createSequentialGroup()
        								.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        										.add(jPanel1Layout.createSequentialGroup()
        												.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        														.add(jPanel1Layout.createSequentialGroup()
        																.add(110, 110, 110)
        																.add(jLabel18)
        																.add(14, 14, 14)
        																.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																		.add(quantComboBox1, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
        																		.add(jLabel19)))
        																		.add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
        																				.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																						.add(tqLabel)
        																						.add(tquantComboBox, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE))
        																						.addPreferredGap(LayoutStyle.RELATED)))
        																						.add(58, 58, 58)
        																						.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																								.add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
        																										.add(jLabel5)
        																										.add(26, 26, 26)
        																										.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																												.add(jPanel1Layout.createSequentialGroup()
        																														.add(concComboBox1, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
        																														.add(35, 35, 35)
        																														.add(jLabel16))
        																														.add(jLabel13))
        																														.addPreferredGap(LayoutStyle.RELATED))
        																														.add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
        																																.add(jLabel2)
        																																.add(20, 20, 20)
        																																.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																																		.add(jLabel9)
        																																		.add(jPanel1Layout.createSequentialGroup()
        																																				.add(quantComboBox, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
        																																				.add(47, 47, 47)
        																																				.add(jLabel6)))
        																																				.add(17, 17, 17))))
        																																				.add(jPanel1Layout.createSequentialGroup()
        																																						.add(39, 39, 39)
        																																						.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																																								.add(jLabel3)
        																																								.add(jPanel1Layout.createSequentialGroup()
        																																										.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																																												.add(jCheckBox2)
        																																												.add(jCheckBox1))
        																																												.add(27, 27, 27)
        																																												.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																																														.add(jLabel12)
        																																														.add(jLabel4)
        																																														.add(tquantLabel)))
        																																														.add(jLabel8)
        																																														.add(jPanel1Layout.createSequentialGroup()
        																																																.add(jButton1)
        																																																.add(64, 64, 64)
        																																																.add(jButton2)))))
        																																			.addPreferredGap(LayoutStyle.RELATED)
        																																			.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																																					.add(jLabel10)
        																																					.add(jLabel17)
        																																					.add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING, false)
        																																							.add(jPanel1Layout.createSequentialGroup()
        																																									.add(OpComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        																																									.add(17, 17, 17)
        																																									.add(jLabel14))
        																																									.add(GroupLayout.LEADING, jPanel1Layout.createSequentialGroup()
        																																											.add(roleComboBox, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
        																																											.addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        																																											.add(jLabel7)))).addPreferredGap(LayoutStyle.RELATED)
        																																											.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																																													.add(jLabel11)
        																																													.add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
        																																															.add(concComboBox3, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
        																																															.add(concComboBox2, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
        																																															.add(GroupLayout.LEADING, jLabel15)))))
        																																															.addContainerGap(29, Short.MAX_VALUE))
        		);
        
        
        // Rows from top to bottom: title, heading, the two-concept check box, its controls, their
        // mirror labels, the role check box, the role controls, and finally the query line and
        // buttons, with the role mirror labels beside them.
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        		.add(jPanel1Layout.createSequentialGroup()
        				.add(29, 29, 29)
        				.add(jLabel1, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
        				.addPreferredGap(LayoutStyle.RELATED)
        				.add(jLabel3, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
        				.addPreferredGap(LayoutStyle.RELATED)
        				.add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
        						.add(jCheckBox1)
        						.add(jLabel12, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
        						.addPreferredGap(LayoutStyle.RELATED, 26, Short.MAX_VALUE)
        						.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
        								.add(jLabel14)
        								.add(concComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        								.add(OpComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        								.add(jLabel16)
        								.add(jLabel18)
        								.add(quantComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        								.add(concComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        								.add(jLabel5))
        								.addPreferredGap(LayoutStyle.RELATED)
        								.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
        										.add(jLabel17)
        										.add(jLabel19)
        										.add(jLabel13)
        										.add(jLabel15))
        										.add(15, 15, 15)
        										.add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
        												.add(jLabel4, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
        												.add(jCheckBox2))
        												.add(32, 32, 32)
        												.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
        														.add(concComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        														.add(jLabel7)
        														.add(roleComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        														.add(jLabel6)
        														.add(quantComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        														.add(jLabel2)
        														.add(tquantComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        														.add(tquantLabel))
        														.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
        																.add(jPanel1Layout.createSequentialGroup()
        																		.add(62, 62, 62)
        																		.add(jLabel8)
        																		.add(48, 48, 48)
        																		.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
        																				.add(jButton1)
        																				.add(jButton2)
        																				.add(closeBtn)))
        																				.add(jPanel1Layout.createSequentialGroup()
        																						.addPreferredGap(LayoutStyle.RELATED)
        																						.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
        																								.add(jLabel11)
        																								.add(jLabel10)
        																								.add(jLabel9)
        																								.add(tqLabel))))
        																								.add(79, 79, 79))
        		);
        
        // The single panel fills the dialog's content pane.
        getContentPane().add(jPanel1, BorderLayout.CENTER);

        // Sizes the dialog to the layout's preferred size, which is why the fixed gaps above set
        // the dialog width.
        pack();
    }

    /**
     * CLOSE does the same as OK and the window close button.
     */
    private void closeBtnActionPerformed(ActionEvent evt) {
         closeDialog();


    }

    /**
     * Hides the dialog first, asks the editor to show the knowledge base again, then releases the
     * dialog's window resources; after dispose the instance is not reused.
     */
    private void closeDialog(){
           setVisible(false);
           ef.showKb();
           dispose();
    }
    /**
     * Mirrors the temporal quantifier selection into tqLabel.
     */
    private void tquantComboBoxActionPerformed(ActionEvent evt) {
        tqLabel.setText(tquantComboBox.getSelectedItem().toString());

    }

    private void quantComboBox1ActionPerformed(ActionEvent evt) {

            jLabel19.setText(quantComboBox1.getSelectedItem().toString());

    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {

    }

    /**
     * Mirrors the chosen operator into jLabel17.
     */
    private void OpComboBoxActionPerformed(ActionEvent evt) {
        jLabel17.setText(OpComboBox.getSelectedItem().toString());
    }

    private void concComboBox3ActionPerformed(ActionEvent evt) {

        jLabel15.setText(concComboBox3.getSelectedItem().toString());
    }

    /**
     * Keeps the two boxes mutually exclusive. Unchecking box 2 checks box 1 and switches to
     * two-concept mode, so a click always leaves exactly one mode selected.
     */
    private void jCheckBox2ActionPerformed(ActionEvent evt) {
         if (jCheckBox2.isSelected()){
                    jCheckBox1.setSelected(false);
                    setComponent(true);
                }
               else{
                     jCheckBox1.setSelected(true);
                     setComponent(false);
               }
    }

    /**
     * With true, enables the role-query controls (temporal quantifier, quantifier, role, concept
     * and their labels) and disables the two-concept controls (concept, operator, second concept,
     * quantifier and their labels); false reverses every setting. It is public, so a caller
     * outside the dialog can switch modes without changing the check boxes.
     */
    public void setComponent(boolean roleQuery){
        jLabel2.setEnabled(roleQuery);
        jLabel6.setEnabled(roleQuery);
        jLabel7.setEnabled(roleQuery);
        jLabel9.setEnabled(roleQuery);
        jLabel10.setEnabled(roleQuery);

        jLabel11.setEnabled(roleQuery);
        tquantComboBox.setEnabled(roleQuery);
        tqLabel.setEnabled(roleQuery);
        tquantLabel.setEnabled(roleQuery);
        quantComboBox.setEnabled(roleQuery);

        roleComboBox.setEnabled(roleQuery);
        concComboBox2.setEnabled(roleQuery);
        jLabel2.setEnabled(roleQuery);



        // The second block is the negation of the first, so the two control groups are never
        // enabled together.
        jLabel5.setEnabled(!roleQuery);
        jLabel16.setEnabled(!roleQuery);
        jLabel14.setEnabled(!roleQuery);

        jLabel13.setEnabled(!roleQuery);
        jLabel17.setEnabled(!roleQuery);
        jLabel15.setEnabled(!roleQuery);

        jLabel18.setEnabled(!roleQuery);
        jLabel19.setEnabled(!roleQuery);
        quantComboBox1.setEnabled(!roleQuery);

        concComboBox1.setEnabled(!roleQuery);
        OpComboBox.setEnabled(!roleQuery);
        concComboBox3.setEnabled(!roleQuery);

    }

    /**
     * Mirror of the handler for box 2. Checking box 1 selects two-concept mode; unchecking it
     * falls back to role mode.
     */
    private void jCheckBox1ActionPerformed(ActionEvent evt) {
                if (jCheckBox1.isSelected()){
                      jCheckBox2.setSelected(false);
                      setComponent(false);
                }
                else{
                     jCheckBox2.setSelected(true);
                     setComponent(true);

                }

    }

    private void concComboBox1ActionPerformed(ActionEvent evt) {

        jLabel13.setText(concComboBox1.getSelectedItem().toString());
    }

    private void concComboBox2ActionPerformed(ActionEvent evt) {
         jLabel11.setText(concComboBox2.getSelectedItem().toString());
    }

    private void roleComboBoxActionPerformed(ActionEvent evt) {
        jLabel10.setText(roleComboBox.getSelectedItem().toString());

    }

    private void quantComboBoxActionPerformed(ActionEvent evt) {
         jLabel9.setText(quantComboBox.getSelectedItem().toString());
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        closeDialog();
    }

    private void createButtonActionPerformed(ActionEvent evt) {

         if (jCheckBox1.isSelected()){
             // Each selected string is used as a key into the same map that filled its combo box,
             // so a selected key finds its object unless the map changed after the dialog was
             // built.
             String c = concComboBox1.getSelectedItem().toString();
             String c2 = concComboBox3.getSelectedItem().toString();
             String op = OpComboBox.getSelectedItem().toString();
             // The first concept, the operator name and the second concept go to the TrapQuery in
             // that order, together with kb.
             qry = new TrapQuery((TrapeziumConcept)kb.getTrapConcepts().get(c),op, (TrapeziumConcept)kb.getTrapConcepts().get(c2),kb);
             String q = quantComboBox1.getSelectedItem().toString();
             
             // The quantifier is optional here. For example, if the quantifier map was empty, the
             // box holds only the placeholder, setQ is skipped and the query is built without a
             // quantifier.
             if (!q.equals("...       ")){
                 ((TrapQuery)qry).setQ((Quantifier)kb.getQuantifiers().get(q));
              }
         
             // Shows the query text in a message box with no parent component, so it is centred on
             // the screen and not on the dialog.
             JOptionPane.showMessageDialog(null, qry.toString(), "QUERY",JOptionPane.INFORMATION_MESSAGE);
         }else if (jCheckBox2.isSelected()){
                 // Role mode reads four selections: temporal quantifier, quantifier, role and
                 // concept.
                 String qt = tquantComboBox.getSelectedItem().toString();
                 String q = quantComboBox.getSelectedItem().toString();
                 String r = roleComboBox.getSelectedItem().toString();
                 String c = concComboBox2.getSelectedItem().toString();
                 // The temporal quantifier comes first and the plain quantifier second, each
                 // looked up in the same quantifier map; unlike the other branch, no placeholder
                 // check happens before the lookups.
                 qry = new RoleQuery((Quantifier)kb.getQuantifiers().get(qt), (Quantifier)kb.getQuantifiers().get(q),(Role)kb.getRoles().get(r), (TrapeziumConcept)kb.getTrapConcepts().get(c),kb);
                 JOptionPane.showMessageDialog(null, qry.toString(), "QUERY",JOptionPane.INFORMATION_MESSAGE);
         }
        
        // Copies the text into the query line as well, so it stays visible after the message box
        // is closed.
        jLabel8.setText(qry.toString());

        
    }

    /** Closes the dialog */
    private void closeDialog(WindowEvent evt) {
        setVisible(false);
        ef.showKb();
        dispose();
    }

    /** 
    * @param args the command line arguments
    */
    public static void main(String[] args){
        // Builds and shows the dialog on the event dispatch thread, where Swing components should
        // be created. A new EditorFrame supplies the knowledge base, and a hidden new JFrame
        // serves as the owner.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                String title = "Query Editor"; 
                new QueryDialog(new JFrame(), title, true, new EditorFrame()).setVisible(true);
            }
        });
    }

    
}
