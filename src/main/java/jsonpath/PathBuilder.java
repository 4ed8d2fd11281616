/*
 * Builds a path string that starts with '$' from the first depth entries of three parallel arrays
 * that describe each node.
 */
package jsonpath;

final class PathBuilder {

    private static final int NODE_ROOT = 0;
    private static final int NODE_INDEX = 1;
    private static final int NODE_WILDCARD = 2;
    private static final int NODE_PROPERTY = 3;
    private static final int NODE_RECURSIVE = 4;
    private static final int NODE_OBJECT_WILDCARD = 5;

    /**
     * Each array needs at least depth entries. For example, types {0,3,1}, texts {null,"a",null}
     * and indices {0,0,2} give $.a[2]. Wildcard nodes print their index, not a star. Unknown type
     * codes add nothing.
     */
    static String buildPath(int depth, int[] nodeTypes, String[] nodeTexts, int[] indices) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');

        for (int i = 0; i < depth; i++) {
            switch (nodeTypes[i]) {
                case NODE_ROOT:
                    break;
                case NODE_INDEX:
                case NODE_WILDCARD:
                    sb.append('[');
                    sb.append(indices[i]);
                    sb.append(']');
                    break;
                case NODE_PROPERTY:
                case NODE_RECURSIVE:
                case NODE_OBJECT_WILDCARD:
                    sb.append('.');
                    // A null text still leaves its dot in the output.
                    if (nodeTexts[i] != null) {
                        sb.append(nodeTexts[i]);
                    }
                    break;
            }
        }

        return sb.toString();
    }
}
