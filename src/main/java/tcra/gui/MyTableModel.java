package tcra.gui;

import javax.swing.table.DefaultTableModel;

/**
 * MyTableModel holds the input table: column 0 the row names the program
 * writes, column 1 the values the user types.
 */
public class MyTableModel extends DefaultTableModel
{
    public MyTableModel(String[][] data, String[] headers)
    {
        super(data, headers);
    }
    
    public boolean isCellEditable(int row, int column)
    {
        return column == 1;
    }
}
