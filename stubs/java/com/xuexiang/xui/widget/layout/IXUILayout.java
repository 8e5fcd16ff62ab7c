// Stand-in for XUI's widget.layout.IXUILayout: a layout that draws a border of a set width and
// colour around itself.
package com.xuexiang.xui.widget.layout;

public interface IXUILayout {
    void setBorderWidth(int borderWidth);

    void setBorderColor(int borderColor);
}
