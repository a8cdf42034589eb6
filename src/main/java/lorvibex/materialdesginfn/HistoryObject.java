/*
 * Holds one calculation record as plain stored values and computes nothing itself. It keeps two
 * operands, each as feet, inches, a numeric fraction and that fraction's text. It also keeps an
 * operator string, a selector number, a multiDivide value, whole-number result feet and inches,
 * result fraction text and an area total. Whoever builds the object must supply every value
 * already worked out, and nothing here checks that the values agree. The public fields and the
 * getter and setter pairs reach the same storage.
 */
package lorvibex.materialdesginfn;

public class HistoryObject {

    /**
     * The only constructor assigns every field, so these initial values never survive
     * construction. A null argument leaves its field null rather than falling back to the default
     * shown here.
     */
    private Integer objNum = 0;
    private Integer mathSelector = 1;
    private String mathOperator = "+";
    /**
     * Unlike the three fields above, these are public, so callers can skip the accessors entirely.
     * Both routes read and write the same boxed value.
     */
    public Double valueOneFeet = 0.0;
    public Double valueOneInches = 0.0;
    public Double valueOneFraction = 0.0;
    public String fractionOneString = "";
    public Double valueTwoFeet = 0.0;
    public Double valueTwoInches = 0.0;
    public Double valueTwoFraction = 0.0;
    public String fractionTwoString = "";
    public Double multiDivide = 0.0;
    public Double actualFractionValue = 0.0;
    /**
     * Results are Long while the inputs are Double, so only whole feet and inches fit here. Any
     * remainder below an inch can only be kept as text in resultsDisplayFraction.
     */
    public Long resultsFeet = 0L;
    public Long resultsInches = 0L;
    public String resultsDisplayFraction = "";
    public Double areaTotal = 0.0;

    /**
     * Takes all seventeen values positionally, in the same order as the fields. Many neighbouring
     * parameters share the type Double, so two swapped arguments still compile. Nothing is
     * validated: a null is stored as is and only fails later, when some caller unboxes it.
     */
    public HistoryObject(Integer objNum, Integer mathSelector, String mathOperator, Double valueOneFeet, Double valueOneInches, Double valueOneFraction, String fractionOneString, Double valueTwoFeet, Double valueTwoInches, Double valueTwoFraction, String fractionTwoString, Double multiDivide, Double actualFractionValue, Long resultsFeet, Long resultsInches, String resultsDisplayFraction, Double areaTotal) {

        this.objNum = objNum;
        this.mathSelector = mathSelector;
        this.mathOperator = mathOperator;
        this.valueOneFeet = valueOneFeet;
        this.valueOneInches = valueOneInches;
        this.valueOneFraction = valueOneFraction;
        this.fractionOneString = fractionOneString;
        this.valueTwoFeet = valueTwoFeet;
        this.valueTwoInches = valueTwoInches;
        this.valueTwoFraction = valueTwoFraction;
        this.fractionTwoString = fractionTwoString;
        this.multiDivide = multiDivide;
        this.actualFractionValue = actualFractionValue;
        this.resultsFeet = resultsFeet;
        this.resultsInches = resultsInches;
        this.resultsDisplayFraction = resultsDisplayFraction;
        this.areaTotal = areaTotal;
    }


    /**
     * Each accessor returns or replaces the stored reference directly, with no checks. Unboxing a
     * null returned by any of these getters throws a NullPointerException.
     */
    public Integer getMathSelector() {
        return mathSelector;
    }

    public void setMathSelector(Integer mathSelector) {
        this.mathSelector = mathSelector;
    }

    public Double getAreaTotal() {
        return areaTotal;
    }

    public void setAreaTotal(Double areaTotal) {
        this.areaTotal = areaTotal;
    }

    public Integer getObjNum() {
        return objNum;
    }

    public void setObjNum(Integer objNum) {
        this.objNum = objNum;
    }

    public String getMathOperator() {
        return mathOperator;
    }

    public void setMathOperator(String mathOperator) {
        this.mathOperator = mathOperator;
    }

    public Double getValueOneFeet() {
        return valueOneFeet;
    }

    public void setValueOneFeet(Double valueOneFeet) {
        this.valueOneFeet = valueOneFeet;
    }

    public Double getValueOneInches() {
        return valueOneInches;
    }

    public void setValueOneInches(Double valueOneInches) {
        this.valueOneInches = valueOneInches;
    }

    public Double getValueOneFraction() {
        return valueOneFraction;
    }

    public void setValueOneFraction(Double valueOneFraction) {
        this.valueOneFraction = valueOneFraction;
    }

    public String getFractionOneString() {
        return fractionOneString;
    }

    public void setFractionOneString(String fractionOneString) {
        this.fractionOneString = fractionOneString;
    }

    public Double getValueTwoFeet() {
        return valueTwoFeet;
    }

    public void setValueTwoFeet(Double valueTwoFeet) {
        this.valueTwoFeet = valueTwoFeet;
    }

    public Double getValueTwoInches() {
        return valueTwoInches;
    }

    public void setValueTwoInches(Double valueTwoInches) {
        this.valueTwoInches = valueTwoInches;
    }

    public Double getValueTwoFraction() {
        return valueTwoFraction;
    }

    public void setValueTwoFraction(Double valueTwoFraction) {
        this.valueTwoFraction = valueTwoFraction;
    }

    public String getFractionTwoString() {
        return fractionTwoString;
    }

    public void setFractionTwoString(String fractionTwoString) {
        this.fractionTwoString = fractionTwoString;
    }

    public Double getMultiDivide() {
        return multiDivide;
    }

    public void setMultiDivide(Double multiDivide) {
        this.multiDivide = multiDivide;
    }

    public Double getActualFractionValue() {
        return actualFractionValue;
    }

    public void setActualFractionValue(Double actualFractionValue) {
        this.actualFractionValue = actualFractionValue;
    }

    public Long getResultsFeet() {
        return resultsFeet;
    }

    public void setResultsFeet(Long resultsFeet) {
        this.resultsFeet = resultsFeet;
    }

    public Long getResultsInches() {
        return resultsInches;
    }

    public void setResultsInches(Long resultsInches) {
        this.resultsInches = resultsInches;
    }

    /**
     * This text has no link to actualFractionValue or resultsInches, so it can be empty or
     * disagree with them.
     */
    public String getResultsDisplayFraction() {
        return resultsDisplayFraction;
    }

    public void setResultsDisplayFraction(String resultsDisplayFraction) {
        this.resultsDisplayFraction = resultsDisplayFraction;
    }


}
