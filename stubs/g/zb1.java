// Stands in for kotlinx.coroutines.JobNode under its obfuscated name: a node installed on a job.
package g;

public abstract class zb1 {
    /** The job this node is installed on. */
    public abstract ec1 j();
}
