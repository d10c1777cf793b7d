package editor;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/** 
 * This class creates the verifier for the input dialog ConceptDialog.
 * It checks that the input is a double not greater than maxVal.
 * 
 */
public class ConceptVerifier extends InputVerifier {

	ConceptDialog cd;

	public ConceptVerifier(ConceptDialog cd) {
		this.cd = cd;
	}

	@Override
	public boolean verify(JComponent input) {
		// Assumes the verifier is attached only to text fields. maxXVal is re-read on every call,
		// and if that text is not a number the catch below rejects this field too.
		JTextField tf = (JTextField) input;
		try {
			double val = Double.valueOf(tf.getText());
			if (val <= Double.valueOf(cd.jTextField2.getText())) {
				return true;
			} else {
				JOptionPane.showMessageDialog(null, "values <= maxVal  , please! ",
						"WARNING", JOptionPane.ERROR_MESSAGE);
				return false;
			}

		} catch (NumberFormatException e) {

			JOptionPane.showMessageDialog(null, " double values, please! ", "WARNING",
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}
}
