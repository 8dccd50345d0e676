// Stands in for Luban 1.1.x CompressionPredicate: decides per file path whether it is compressed
// (false keeps the file as it is).
package top.zibin.luban;

public interface CompressionPredicate {

    boolean apply(String path);
}
