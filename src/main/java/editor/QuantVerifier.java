/*
 * An input verifier for the quantifier dialog's numeric fields. Focus may leave a field only when
 * its text parses as a double between 0.0 and the value currently in the dialog's maxXVal field.
 * Otherwise the verifier shows a warning dialog and returns false, so focus stays in the field.
 */
package editor;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class QuantVerifier extends InputVerifier {

    QuantifierDialog qd;
    
    public QuantVerifier(QuantifierDialog qd) {
        this.qd = qd;
    }

    @Override
    public boolean verify(JComponent input) {
        JTextField tf = (JTextField)input;
        try {
           double val = Double.valueOf(tf.getText());
           // The upper bound is parsed again on every call. If maxXVal itself is not a number, the
           // catch below shows the "double values" warning even for valid input, and "NaN" fails
           // both comparisons and is rejected.
           if ( 0.0 <= val && val <= Double.valueOf(qd.jTextField2.getText()) )
               return true;
           else {
               JOptionPane.showMessageDialog(null, "0.0 <= values <= maxVal  , please! ", "WARNING", JOptionPane.ERROR_MESSAGE);
               return false;
           }
        } catch(NumberFormatException e) {
            JOptionPane.showMessageDialog(null, " double values, please! ", "WARNING", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
    
}
