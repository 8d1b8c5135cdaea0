package out.with.of.view.the;

/**
 * The comment a reply is aimed at, as handed to CircleCommentsAdapter.handleTarget.
 */
public class ReplyTarget {
}
